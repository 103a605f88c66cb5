package unnamed;

import java.util.concurrent.Callable;

// Stands in for the ad SDK's signal computation (obfuscated internal): supplies no signal.
public final class SupplierCallable implements Callable<Object> {
    public SupplierCallable(TaskSupplier supplier, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
