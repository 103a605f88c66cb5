/*
 * An IOException subclass with a message; malformed is a static factory that returns a new one
 * with the same message.
 */
package unnamed;

import java.io.IOException;

// A container whose bytes break its format.
public class ContainerFormatException extends IOException {
    public ContainerFormatException(String message) {
        super(message);
    }

    public static ContainerFormatException malformed(String message) {
        return new ContainerFormatException(message);
    }
}
