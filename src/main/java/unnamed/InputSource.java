package unnamed;

public interface InputSource extends PeekableInput {
}
