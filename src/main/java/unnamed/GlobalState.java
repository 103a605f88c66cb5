/*
 * One static int shared across the whole process, with no synchronization around it.
 */
package unnamed;

public final class GlobalState {
    public static int value;
}
