/*
 * Holds the throwable of a failed call in a final field; it serializes only as far as that
 * throwable can.
 */
package unnamed;

import java.io.Serializable;

// The failed outcome of a call: the throwable it raised.
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
