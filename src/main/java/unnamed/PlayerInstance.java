package unnamed;

// The player that events come from.
public class PlayerInstance {
}
