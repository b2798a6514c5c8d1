/*
 * Runs one of two UI updates picked by mArg2: the value 4 shows a percentage and a message on a
 * LottieFullScreenLoading, and any other value may swap a dialog's layout params.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.dialog.DialogBuilder

class DispatchRunnable(
    val mTarget: Any,
    val mArg1: Int,
    val mArg0: Any?,
    val mArg2: Int
) : Runnable {

    override fun run() {
        when (mArg2) {
            4 -> {
                val target = mTarget as LottieFullScreenLoading
                val message = mArg0 as String?
                target.progressText?.visibility = View.VISIBLE
                target.contentText?.visibility = View.VISIBLE
                // With mArg1 = 45, the progress text reads "45%".
                target.progressText?.text = String.format("%s", "$mArg1%")
                target.contentText?.text = message
                // An empty or null message hides the content text again right after it was made
                // visible, which leaves only the percentage on screen.
                if (TextUtils.isEmpty(message)) {
                    target.contentText?.visibility = View.GONE
                }
            }
            else -> {
                val builder = mTarget as DialogBuilder.Builder
                val itemParams = mArg0 as LinearLayout.LayoutParams
                // Caps the dialog height once it grows past the given limit.
                if (builder.dialogBinding!!.dialogLayout.height > mArg1) {
                    builder.dialogBinding!!.dialogLayout.layoutParams = itemParams
                }
            }
        }
    }
}
