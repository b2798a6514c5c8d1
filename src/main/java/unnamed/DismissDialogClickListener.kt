/*
 * Closes an AlertDialog on click. Every dismissType, known or not, takes the same path and only
 * calls dismiss.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(private val alertDialog: AlertDialog, private val dismissType: Int) : View.OnClickListener {

    companion object {
        /**
         * Codes run from 0 to 8 and are public for callers to pass in; none of them changes the
         * behavior here.
         */
        const val DISMISS = 0
        const val DISMISS_AND_FORCE_UPDATE = 1
        const val DISMISS_AND_SHOW_HELP = 2
        const val DISMISS_AND_SHOW_PURCHASE_ROOM_DIALOG = 3
        const val DISMISS_CHOOSE_COPYRIGHT = 4
        const val DISMISS_AD_COLLAPSE = 5
        const val DISMISS_AND_SHOW_ONBOARDING_GIF = 6
        const val DISMISS_DISABLE_READING_LIVEBOX = 7
        const val DISMISS_AND_SEEK_NEXT_VIDEO = 8
    }

    /**
     * The clicked view v is unused; the dialog given at construction is the one that gets closed.
     */
    override fun onClick(v: View) {
        when (dismissType) {
            DISMISS -> alertDialog.dismiss()
            DISMISS_AND_FORCE_UPDATE -> alertDialog.dismiss()
            DISMISS_AND_SHOW_HELP -> alertDialog.dismiss()
            DISMISS_AND_SHOW_PURCHASE_ROOM_DIALOG -> alertDialog.dismiss()
            DISMISS_CHOOSE_COPYRIGHT -> alertDialog.dismiss()
            DISMISS_AD_COLLAPSE -> alertDialog.dismiss()
            DISMISS_AND_SHOW_ONBOARDING_GIF -> alertDialog.dismiss()
            DISMISS_DISABLE_READING_LIVEBOX -> alertDialog.dismiss()
            DISMISS_AND_SEEK_NEXT_VIDEO -> alertDialog.dismiss()
            else -> alertDialog.dismiss()
        }
    }
}
