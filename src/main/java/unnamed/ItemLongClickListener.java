/*
 * Shows a two-item dialog on long press. Edit opens AddLink with a boolean extra and the item's
 * index. Delete removes the item, saves the remaining categoryList as JSON in settings and reloads
 * Main's lists.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.galmeren.player.Activities.AddLink;
import com.galmeren.player.Activities.Main;
import com.galmeren.player.R;
import com.google.gson.Gson;

// Offers to edit or delete a link of Main.
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Main main;
    public final LinkViewHolder holder;
    public final int position;

    public ItemLongClickListener(Main main, LinkViewHolder holder, int position) {
        this.main = main;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        String[] actions = {main.getString(R.string.edit), main.getString(R.string.delete)};
        new AlertDialog.Builder(main).setItems(actions, (dialog, which) -> {
            // The item is looked up in linkList when an action is picked, using the position
            // captured when the listener was made.
            Object item = main.linkList.get(position);
            if (which == 0) {
                Intent intent = new Intent(main, AddLink.class);
                intent.putExtra(StringDecoder.decode(""), true);
                // The index passed is the item's place in categoryList, not in linkList; indexOf
                // gives -1 if categoryList doesn't contain it.
                intent.putExtra(StringDecoder.decode(""), main.categoryList.indexOf(item));
                main.startActivity(intent);
            } else {
                // Removing, saving and reloading run in that order, so both the stored JSON and
                // the shown lists reflect the deletion.
                main.categoryList.remove(item);
                main.settings.putString(StringDecoder.decode(""), new Gson().toJson(main.categoryList));
                main.reloadLists(false);
            }
        }).show();
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
