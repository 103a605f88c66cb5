/*
 * Infers from the URI alone, without any download; for example, a path ending in .m3u8 maps to
 * HLS's MIME type.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.util.Util;

// The stream's MIME type from its URL: HLS (m3u8), DASH (mpd), SmoothStreaming (ism); null for other media.
public class MimeTypeResolver {
    public static String resolve(String url) {
        return Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(Uri.parse(url)));
    }
}
