/*
 * Asks the input method to show the soft keyboard whenever one of AddLink's fields gains focus;
 * losing focus does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galmeren.player.Activities.AddLink;

// Opens the keyboard for the AddLink field that takes the focus.
public final class FocusHandler implements View.OnFocusChangeListener {
    public final AddLink page;
    public final int kind;

    public FocusHandler(AddLink page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ((InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
