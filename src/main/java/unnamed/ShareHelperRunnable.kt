/*
 * Reports a share outcome on the helper's activity: action 0 shows a long toast with the
 * copy-complete string. Any other action builds a dialog with the sad avatar icon, the
 * not-found-app content, the sorry title and an OK button using the default positive callback.
 */
package unnamed

import android.widget.Toast
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

class ShareHelperRunnable(val shareHelper: ShareHelper, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> shareHelper.activity.let {
                Toast.makeText(it, it.resources.getString(R.string.copy_complete), Toast.LENGTH_LONG).show()
            }
            else -> {
                // Content and title are set from string resources before the positive text is
                // added and the dialog is built.
                val dialogBuilder = DialogBuilder.Builder(shareHelper.activity, GarvatoDialogType.ICON_AVATAR_SAD)
                        .contentResource(R.string.error_not_found_app)
                        .titleResource(R.string.sorry)
                dialogBuilder.positiveText(shareHelper.activity.getString(R.string.ok)).defaultPositiveCallback(true).buildDialog()

            }
        }
    }
}
