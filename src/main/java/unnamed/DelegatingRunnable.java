/*
 * Adapts an Operation to Runnable. Kind 0, kind 1 and every other kind all call perform on the
 * target, so kind does not change what run does.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Operation target;

    public DelegatingRunnable(Operation target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Operation) this.target).perform();
                return;
            case 1:
                ((Operation) this.target).perform();
                return;
            default:
                ((Operation) this.target).perform();
                return;
        }
    }
}
