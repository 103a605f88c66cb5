package unnamed;

// Holds boxes.
public interface BoxContainer {
}
