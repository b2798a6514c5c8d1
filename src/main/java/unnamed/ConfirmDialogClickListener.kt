package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.flow.horoscope.listener.ConfirmZodiacDialogListener

/**
 * SelectZodiacDialogBuilder's suggested-zodiac dialog: kind 0 "choose again" (the listener gets
 * the dialog), kind 1 the close button.
 */
class ConfirmDialogClickListener(
    private val listener: ConfirmZodiacDialogListener,
    private val alertDialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> listener.onChooseAgainClick(alertDialog)
            else -> alertDialog.dismiss()
        }
    }
}
