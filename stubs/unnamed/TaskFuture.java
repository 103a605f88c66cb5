package unnamed;

import java.util.concurrent.Future;

// Stands in for the ad SDK's listenable future (obfuscated internal).
public interface TaskFuture extends Future<Object> {
}
