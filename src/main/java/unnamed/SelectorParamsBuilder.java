package unnamed;

import android.content.Context;

public class SelectorParamsBuilder extends TrackParamsBuilder {
    public SelectorParamsBuilder(Context context) {
        super(context);
    }
}
