package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.flow.horoscope.listener.ZodiacTypeReadDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType

/**
 * SelectZodiacDialogBuilder's "read my horoscope" choice: kind 0 by ascendant, kind 1 by zodiac;
 * the dialog closes after the listener is told.
 */
class TypeClickListener(
    private val listener: ZodiacTypeReadDialogListener,
    private val type: ZodiacType,
    private val alertDialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> listener.onReadAscendantClick(type)
            else -> listener.onReadZodiacClick(type)
        }
        alertDialog.dismiss()
    }
}
