/*
 * A task with no arguments or result, run by calling perform.
 */
package unnamed;

public interface Operation {
    void perform();
}
