package unnamed;

public interface ElementaryReader extends StreamReader {
}
