/*
 * Acts as a dialog button handler in one of two modes, fixed by which constructor ran: it either
 * confirms a WebView JavaScript prompt with an EditText's text, or launches an Intent from a
 * TedPermissionActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class ClickActionListener2 implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both an EditText and an activity implement it; onClick
     * casts it back according to kind.
     */
    public final KeyEvent.Callback host;
    public final Object payload;

    public ClickActionListener2(JsPromptResult jsPromptResult, EditText editText) {
        kind = 0;
        this.payload = jsPromptResult;
        this.host = editText;
    }

    public ClickActionListener2(TedPermissionActivity tedPermissionActivity, Intent intent) {
        kind = 1;
        this.host = tedPermissionActivity;
        this.payload = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.payload;
        Object obj2 = this.host;
        // kind 0 confirms a JS prompt with the entered text, kind 1 opens the permission settings screen
        switch (this.kind) {
            case 0: {
                ((JsPromptResult) obj).confirm(((EditText) obj2).getText().toString());
                return;
            }
            default: {
                ((TedPermissionActivity) obj2).startActivityForResult((Intent) obj, 30);
                return;
            }
        }
    }

}
