/*
 * A Guava Supplier that returns the same value on every get call; kind is stored alongside and is
 * never read here.
 */
package unnamed;

import com.google.common.base.Supplier;

// A supplier of a fixed value; kind tells which part of the player it supplies.
public class FixedSupplier<T> implements Supplier<T> {
    private final T value;
    public final int kind;

    public FixedSupplier(T value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public T get() {
        return value;
    }
}
