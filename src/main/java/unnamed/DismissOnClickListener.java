/*
 * Dialog click listener that dismisses the dialog when built with mode 0 and does nothing for any
 * other mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.melnevex.garvato.flow.horobox.activity.qa.camera.BaseCameraActivity;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissOnClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The index of the clicked button is ignored; only the mode chosen at construction
        // decides.
        switch (this.mode) {
            case 0:
                int confirmAction = BaseCameraActivity.ACTION_CONFIRM;
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
