package unnamed;

public class ClosedIntSpan extends IntSpan {
    public ClosedIntSpan(int first, int last) {
        super(first, last);
    }
}
