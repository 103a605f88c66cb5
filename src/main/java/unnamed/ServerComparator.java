package unnamed;

import java.util.Comparator;
import java.util.Map;

// Orders the servers by the value they hold under a key: as numbers when both are numbers, else as text.
public final class ServerComparator implements Comparator<Map> {
    public final String key;

    public ServerComparator(String key) {
        this.key = key;
    }

    @Override
    public final int compare(Map first, Map second) {
        String a = ViewUtils.getStringOrDefault(key, "", first);
        String b = ViewUtils.getStringOrDefault(key, "", second);
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
