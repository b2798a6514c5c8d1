/*
 * Dispatches a dialog button click to one of the builder's optional callbacks, chosen by the mode
 * fixed at construction, and passes the dialog to it. A callback left null is skipped.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.melnevex.garvato.dialog.PaymentDialogBuilder

/**
 * Runs one of the builder's button callbacks, chosen by [mode].
 */
class DialogButtonClickListener(
  private val builder: PaymentDialogBuilder.Builder,
  private val dialog: Dialog,
  private val mode: Int,
) : View.OnClickListener {

  /**
   * This two-argument form always uses mode 0, the close button.
   */
  constructor(dialog: Dialog, builder: PaymentDialogBuilder.Builder) : this(builder, dialog, 0)

  override fun onClick(view: View?) {
    when (mode) {
      // Mode 0 dismisses the dialog before running the close callback. The fallback branch runs
      // the callback first and dismisses afterwards.
      0 -> {
        dialog.dismiss()
        if (builder.closeCallback != null) {
          builder.closeCallback!!.onClick(dialog)
        }
      }
      1 -> {
        if (builder.addPointCallback != null) {
          builder.addPointCallback!!.onClick(dialog)
        }
      }
      2 -> {
        if (builder.addCoinCallback != null) {
          builder.addCoinCallback!!.onClick(dialog)
        }
      }
      // Modes 3 and 4 both run the content callback.
      3 -> {
        if (builder.contentCallback != null) {
          builder.contentCallback!!.onClick(dialog)
        }
      }
      4 -> {
        if (builder.contentCallback != null) {
          builder.contentCallback!!.onClick(dialog)
        }
      }
      5 -> {
        if (builder.positiveRoundedCallback != null) {
          builder.positiveRoundedCallback!!.onClick(dialog)
        }
      }
      6 -> {
        if (builder.negativeRoundedCallback != null) {
          builder.negativeRoundedCallback!!.onClick(dialog)
        }
      }
      else -> {
        if (builder.closeCallback != null) {
          builder.closeCallback!!.onClick(dialog)
        }
        dialog.dismiss()
      }
    }
  }
}
