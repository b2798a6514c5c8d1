package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.location.d
import androidx.core.location.e
import androidx.profileinstaller.DeviceProfileWriter
import androidx.profileinstaller.ProfileInstaller
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.dialog.DialogBuilder
import java.util.concurrent.Executor

/**
 * mArg2 picks the action and decides how mTarget and mArg0 are cast. A mismatched pair throws
 * ClassCastException.
 */
class DispatchRunnable(
    val mTarget: Any,
    val mArg1: Int,
    val mArg0: Any?,
    val mArg2: Int
) : Runnable {

    /**
     * Reorders arguments: executor becomes mArg0, value mArg1, kind mArg2.
     */
    constructor(target: Any, executor: Executor, value: Int, kind: Int) : this(target, value, executor, kind)

    override fun run() {
        when (mArg2) {
            0 -> {
                val target = mTarget as d
                val executor = mArg0 as Executor
                // Only report when the registered executor is still the current one.
                if (target.c === executor) {
                    target.b.onFirstFix(mArg1)
                }
            }
            1 -> {
                val target = mTarget as e
                val executor = mArg0 as Executor
                // Same check as case 0: the call is skipped once the executor no longer matches.
                if (target.b === executor) {
                    target.a.onFirstFix(mArg1)
                }
            }
            2 -> {
                (mTarget as DeviceProfileWriter).c.onResultReceived(mArg1, mArg0)
            }
            3 -> {
                (mTarget as ProfileInstaller.DiagnosticsCallback).onResultReceived(mArg1, mArg0)
            }
            4 -> {
                val target = mTarget as LottieFullScreenLoading
                val message = mArg0 as String?
                target.progressText?.visibility = View.VISIBLE
                target.messageText?.visibility = View.VISIBLE
                // mArg1 is shown as a percentage, e.g. 45 gives "45%".
                target.progressText?.text = String.format("%s", "$mArg1%")
                target.messageText?.text = message
                // A null or empty message hides the message view again after it was made visible.
                if (TextUtils.isEmpty(message)) {
                    target.messageText?.visibility = View.GONE
                }
            }
            else -> {
                // Any mArg2 outside 0 to 4 is treated as a dialog builder.
                val builder = mTarget as DialogBuilder.Builder
                val itemParams = mArg0 as LinearLayout.LayoutParams
                // Caps the dialog height once it grows past the given limit.
                if (builder.dialogBinding.dialogLayout.height > mArg1) {
                    builder.dialogBinding.dialogLayout.layoutParams = itemParams
                }
            }
        }
    }
}
