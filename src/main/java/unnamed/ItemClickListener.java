/*
 * Reads the row's name, link, category and a type flag from its map, then builds an intent. The
 * intent opens M3Pg with the link as data, or ePlayer with one text extra describing the entry.
 * The choice depends on the flag and the link's path.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galmeren.player.Activities.M3Pg;
import com.galmeren.player.Activities.Main;
import com.galmeren.player.Activities.ePlayer;

import java.util.Map;

// Opens a link of Main: a playlist in M3Pg, a stream in the player.
public final class ItemClickListener implements View.OnClickListener {
    public final Main main;
    public final int kind;
    public final Map item;

    public ItemClickListener(Main main, int kind, Map item) {
        this.main = main;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The map keys and intent extra names all come from StringDecoder; the flag's value is
        // compared case-insensitively with another decoded string.
        String name = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", item);
        String link = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", item);
        String category = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", item);
        boolean forceM3u = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", item).equalsIgnoreCase(StringDecoder.decode(""));
        // getPath drops the query and fragment, so "list.m3u?x=1" still counts as a playlist, and
        // lowercasing also matches ".M3U". A link with no path goes to the player unless the flag
        // is set.
        String path = Uri.parse(link).getPath();
        Intent intent;
        if (forceM3u || (path != null && path.toLowerCase().endsWith(".m3u"))) {
            intent = new Intent(main, M3Pg.class);
            intent.setData(Uri.parse(link));
            intent.putExtra(StringDecoder.decode(""), name);
            intent.putExtra(StringDecoder.decode(""), category);
        } else {
            intent = new Intent(main, ePlayer.class);
            // The player receives only this extra: the result of Main.buildEntryArray for the
            // link, name and category, turned into text with toString.
            intent.putExtra(StringDecoder.decode(""), Main.buildEntryArray(link, name, category).toString());
        }
        main.startActivity(intent);
    }
}
