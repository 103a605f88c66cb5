/*
 * Has no fields and only the no-argument constructor.
 */
package unnamed;

// The type of ePlayer's stateHolder field; nothing reads or writes it.
public final class PlayerStateHolder {
    public PlayerStateHolder() {}
}
