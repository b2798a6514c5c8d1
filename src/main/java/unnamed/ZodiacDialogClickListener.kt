package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener

/**
 * SelectZodiacDialogBuilder's zodiac-picker buttons: kind 0 "find my zodiac" (the listener decides
 * about the dialog), kind 1 the close button.
 */
class ZodiacDialogClickListener(
    private val listener: SelectedZodiacDialogListener,
    private val alertDialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> listener.onFindZodiacClick(alertDialog)
            else -> alertDialog.dismiss()
        }
    }
}
