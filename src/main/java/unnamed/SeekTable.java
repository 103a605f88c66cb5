package unnamed;

public interface SeekTable extends SeekIndex {
}
