/*
 * Editor action listener: kind 0 submits the bound SearchView's query on any editor action, while
 * other kinds react only to action id 3 by hiding the soft keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

/**
 * Editor action listener shared by two views; {@code kind} selects the behaviour.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                ((SearchView) this.target).onSubmitQuery();
                return true;
            default:
                // Other action ids return false, leaving the event to default handling.
                if (actionId != 3) {
                    return false;
                }
                com.hbb20.b dialog = (com.hbb20.b) this.target;
                ((InputMethodManager) dialog.h.getSystemService("input_method")).hideSoftInputFromWindow(dialog.f.getWindowToken(), 0);
                return true;
        }
    }
}
