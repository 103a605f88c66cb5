package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Downloads an M3U playlist in the background and hands its channels to the screen.
public final class UrlLoadTask {
    public static final String LOGO = "tvg-logo";
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public final HostCallback callback;

    public UrlLoadTask(HostCallback callback) {
        this.callback = callback;
    }

    public final void execute(String... urls) {
        new Thread(() -> {
            String text = HttpFetcher.create((Context) callback.host, urls[0]).execute();
            ArrayList<HashMap<String, String>> entries = parse(text);
            ViewUtils.MAIN_HANDLER.post(new DispatchTask(new PlaylistLoadResult(callback, text != null ? text : StringDecoder.decode("")), 10, entries));
        }).start();
    }

    // The playlist's entries, or null when the text is no M3U playlist
    public static ArrayList<HashMap<String, String>> parse(String text) {
        if (text == null || !(text.trim().startsWith("#EXTM3U") || text.contains("#EXTINF"))) {
            return null;
        }
        ArrayList<HashMap<String, String>> entries = new ArrayList<>();
        HashMap<String, String> entry = null;
        Map<String, String> headers = new LinkedHashMap<>();
        String drmType = "";
        String drmLicense = "";
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF")) {
                entry = new HashMap<>();
                Matcher matcher = ATTRIBUTE.matcher(line);
                while (matcher.find()) {
                    entry.put(matcher.group(1), matcher.group(2));
                }
                entry.put(StringDecoder.decode(""), titleOf(line));
            } else if (line.startsWith("#EXTVLCOPT:http-user-agent=")) {
                headers.put("User-Agent", valueOf(line));
            } else if (line.startsWith("#EXTVLCOPT:http-referrer=") || line.startsWith("#EXTVLCOPT:http-referer=")) {
                headers.put("Referer", valueOf(line));
            } else if (line.startsWith("#KODIPROP:inputstream.adaptive.license_type=")) {
                drmType = valueOf(line);
            } else if (line.startsWith("#KODIPROP:inputstream.adaptive.license_key=")) {
                drmLicense = valueOf(line);
            } else if (!line.isEmpty() && !line.startsWith("#") && entry != null) {
                String name = entry.remove(StringDecoder.decode(""));
                entry.put(StringDecoder.decode(""), line);
                entry.put(StringDecoder.decode(""), String.join("\n", HeaderUtils.toArray(headers)));
                entry.put(StringDecoder.decode(""), drmType);
                entry.put(StringDecoder.decode(""), drmLicense);
                entry.put(StringDecoder.decode(""), name);
                entries.add(entry);
                entry = null;
                headers = new LinkedHashMap<>();
                drmType = "";
                drmLicense = "";
            }
        }
        return entries;
    }

    private static String titleOf(String line) {
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                return line.substring(i + 1).trim();
            }
        }
        return "";
    }

    private static String valueOf(String line) {
        return line.substring(line.indexOf('=') + 1).trim();
    }
}
