// Copies of androidx.core location and androidx.profileinstaller internals (DispatchRunnable kinds 0-3 and the
// Executor constructor; no app code builds them), moved out of DispatchRunnable.kt and kept out of the build.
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
 * Reorders arguments: executor becomes mArg0, value mArg1, kind mArg2.
 */
fun DispatchRunnable(target: Any, executor: Executor, value: Int, kind: Int) = DispatchRunnable(target, value, executor, kind)

fun DispatchRunnable.runLibraryKind() {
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
        }
}
