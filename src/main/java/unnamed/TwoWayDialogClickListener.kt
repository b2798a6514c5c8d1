package unnamed

import android.view.View
import com.melnevex.garvato.dialog.common.TwoWayDialogFragment

// index 0 closes the dialog; the others run the matching button callback, or close the dialog if none is set.
class TwoWayDialogClickListener(
  private val dialog: TwoWayDialogFragment,
  private val index: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (index) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                // A null callback falls back to dismissing, so the dialog never stays open
                // silently.
                dialog.rightClickListener?.invoke(dialog) ?: dialog.dismiss()
            }
            else -> {
                // Reached by index 2 and by any other index except 0 and 1.
                dialog.leftClickListener?.invoke(dialog) ?: dialog.dismiss()
            }
    }
  }
}
