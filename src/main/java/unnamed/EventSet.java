package unnamed;

// The events that came together.
public class EventSet {
}
