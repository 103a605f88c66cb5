package unnamed;

// A load of media data.
public class LoadTask {
}
