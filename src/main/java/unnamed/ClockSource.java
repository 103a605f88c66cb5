package unnamed;

import com.google.android.exoplayer2.util.SystemClock;

// ExoPlayer's system clock.
public class ClockSource extends SystemClock {
    public static final ClockSource DEFAULT = new ClockSource();
}
