package unnamed;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;

import com.galmeren.player.Activities.AddLink;

// Kind 1: a link to an M3U playlist ticks "force M3U".
public final class TextChangeHandler implements TextWatcher {
    public final AddLink page;
    public final int kind;

    public TextChangeHandler(AddLink page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        String path = Uri.parse(text.toString().trim()).getPath();
        if (path != null && path.toLowerCase().endsWith(".m3u")) {
            page.forceM3uSelected = true;
            page.forceM3uCheck.setChecked(true);
        }
    }
}
