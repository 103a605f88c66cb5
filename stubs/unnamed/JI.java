package unnamed;

// Stands in for Glide's obfuscated Resource interface: a held resource, its size, class, value and release.
public interface JI {
    int a();

    Class b();

    void d();

    Object get();
}
