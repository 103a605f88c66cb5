/*
 * Callbacks for how a load task ends: it completes, it is canceled, or it fails and the handler
 * returns the action to take next.
 */
package unnamed;

import java.io.IOException;

public interface LoadErrorHandler {
    void onLoadCompleted(LoadTask loadEventInfo, long epochTimestamp, long epochSeek, boolean endOfSourceReached);

    void onLoadCanceled(LoadTask loadEventInfo, long epochTimestamp, long epochSeek);

    LoadErrorAction onLoadError(LoadTask loadEventInfo, long epochTimestamp, long epochSeek, IOException e, int error);
}
