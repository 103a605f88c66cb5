package unnamed;

import java.util.Collections;
import java.util.List;

// Stands in for the media library's obfuscated xG0, an immutable list; B is the empty one.
public final class xG0 {
    public static final List B = Collections.emptyList();
}
