package unnamed;

// Stands in for the media library's obfuscated YI, a condition variable: x is whether it is open.
public final class YI {
    public boolean x;

    public YI(hx0 clock) {
    }

    // Closes it.
    public synchronized void f() {
        x = false;
    }

    // Opens it and wakes the threads that wait on it.
    public synchronized void open() {
        x = true;
        notifyAll();
    }
}
