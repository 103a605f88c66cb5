package unnamed;

// What a load of media data was.
public class LoadEventData {
}
