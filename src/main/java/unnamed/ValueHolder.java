package unnamed;

// Two values and the kind of pair they make.
public class ValueHolder {
    public final Object first;
    public final int kind;
    public final Object second;

    public ValueHolder(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
