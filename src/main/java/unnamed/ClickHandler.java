/*
 * One listener class for AddLink's views, with the kind given at construction picking the action;
 * any kind above 3 saves. Saving gathers the trimmed form fields and both player choices into a
 * map under keys from StringDecoder, and puts it into the page's link list. It then writes the
 * whole list as JSON to the page's settings and closes the page.
 */
package unnamed;

import android.view.View;

import com.galmeren.player.Activities.AddLink;
import com.galmeren.player.R;
import com.google.gson.Gson;

import java.util.HashMap;

// AddLink's clicks: 0 back, 1 force M3U, 2 ExoPlayer, 3 web player, 4 save.
public final class ClickHandler implements View.OnClickListener {
    public final AddLink page;
    public final int kind;

    public ClickHandler(AddLink page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AddLink page = this.page;
        switch (kind) {
            case 0:
                page.onBackPressed();
                return;
            case 1:
                page.forceM3uSelected = page.forceM3uCheck.isChecked();
                return;
            case 2:
            case 3:
                // The two players exclude each other
                page.webPlayerSelected = kind == 3 ? page.webPlayerCheck.isChecked() : !page.exoPlayerCheck.isChecked();
                // Either box's click sets both boxes, so exactly one stays checked; unchecking
                // ExoPlayer turns the web player on.
                page.webPlayerCheck.setChecked(page.webPlayerSelected);
                page.exoPlayerCheck.setChecked(!page.webPlayerSelected);
                return;
            default:
                save(page);
        }
    }

    private static void save(AddLink page) {
        String name = String.valueOf(page.nameEdit.getText()).trim();
        String link = String.valueOf(page.linkEdit.getText()).trim();
        // An empty name or link shows a message and keeps the page open, saving nothing.
        if (name.isEmpty() || link.isEmpty()) {
            page.uiHelper.showMessage(page.getString(R.string.name_and_link_needed));
            return;
        }
        HashMap<String, String> item = new HashMap<>();
        item.put(StringDecoder.decode(""), name);
        item.put(StringDecoder.decode(""), String.valueOf(page.userAgentEdit.getText()).trim());
        item.put(StringDecoder.decode(""), String.valueOf(page.refEdit.getText()).trim());
        item.put(StringDecoder.decode(""), page.webPlayerSelected ? StringDecoder.decode("") : StringDecoder.decode(""));
        item.put(StringDecoder.decode(""), page.forceM3uSelected ? StringDecoder.decode("") : StringDecoder.decode(""));
        item.put(StringDecoder.decode(""), link);
        // An index from the launch intent edits that entry; -1 or an out-of-range index appends a
        // new one.
        int index = page.launchIntent.getIntExtra(StringDecoder.decode(""), -1);
        if (index > -1 && index < page.linkList.size()) {
            page.linkList.set(index, item);
        } else {
            page.linkList.add(item);
        }
        // The full list is rewritten on each save, so both edits and additions replace the stored
        // list.
        page.settings.putString(StringDecoder.decode(""), new Gson().toJson(page.linkList));
        page.finish();
    }
}
