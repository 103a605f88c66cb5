/*
 * Loads the asset block list once into two static sets and answers host lookups against them. load
 * trims and lowercases each line, putting slash lines into blockedSegments and the rest into
 * cache. isBlockedHost then walks a host up through its parent domains against cache.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

// The web player's block list, shipped as an asset: one host a line; a line that starts with "/" names a file
// (a URL's last path segment) to block wherever it is served from.
public class AdBlocker {
    public static final String listName = "blocked_hosts.txt";
    public static final Set<String> cache = new HashSet<>();
    public static final Set<String> blockedSegments = new HashSet<>();
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public AdBlocker() {}

    // Reads the list once; runs in the background.
    public static synchronized void load(Context context) {
        // An empty cache is what marks the list as unread, so once it holds a host, later calls
        // return at once.
        if (!cache.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(listName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim().toLowerCase();
                if (line.startsWith("/")) {
                    blockedSegments.add(line.substring(1));
                } else if (!line.isEmpty()) {
                    cache.add(line);
                }
            }
        } catch (Exception e) {
        }
    }

    // A host is blocked when it or a domain above it is listed.
    public static boolean isBlockedHost(String host) {
        while (host != null && !host.isEmpty()) {
            if (cache.contains(host.toLowerCase())) {
                return true;
            }
            int dot = host.indexOf('.');
            // Drops the leftmost label each pass: a.b.c is tried as a.b.c, then b.c, then c, then
            // the loop ends with false.
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }
}
