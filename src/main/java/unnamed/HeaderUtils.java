/*
 * Converts between header text and maps. parse reads one "Name: value" pair per line into an
 * insertion-ordered map, and toArray writes a map back as "Name: value" strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// A server's request headers: one "Name: value" pair a line.
public final class HeaderUtils {
    private HeaderUtils() {}

    public static Map<String, String> parse(String text) {
        Map<String, String> headers = new LinkedHashMap<>();
        // Lines are split on \n only; a trailing \r on a value is removed by trim.
        for (String line : ViewUtils.safeToString(text).split("\n")) {
            int colon = line.indexOf(':');
            // colon > 0 skips lines with no colon or an empty name. The first colon splits the
            // line, so "A: b:c" gives name A and value "b:c". A repeated name keeps its last
            // value.
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    public static String[] toArray(Map headers) {
        List<String> lines = new ArrayList<>();
        for (Object entry : headers.entrySet()) {
            lines.add(((Map.Entry) entry).getKey() + ": " + ((Map.Entry) entry).getValue());
        }
        return lines.toArray(new String[0]);
    }
}
