/*
 * Forwards a dialog cancel to the DialogFragment's onCancel, passing the fragment's own dialog
 * rather than the interface that was cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;

    public DialogCancelListener2(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.fragment;
        Dialog dialog = dialogFragment.mDialog;
        // When the fragment holds no dialog, the cancel is dropped.
        if (dialog != null) {
            dialogFragment.onCancel(dialog);
        }
    }
}
