/*
 * A base class with one public field holding an untyped callback.
 */
package unnamed;

// Something that holds a callback.
public class CallbackOwner {
    public Object callback;
}
