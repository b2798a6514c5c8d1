/*
 * Undoes one back-press callback's registration with its dispatcher when cancelled.
 */
package unnamed

import android.os.Build
import androidx.activity.Cancellable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/**
 * {@link Cancellable} which removes the given {@code onBackPressedCallback} from the
 * dispatcher when cancelled.
 */
public class OnBackPressedCancellable(
    public val dispatcher: OnBackPressedDispatcher,
    public val onBackPressedCallback: OnBackPressedCallback,
) : Cancellable {

    public override fun cancel() {
        dispatcher.b.remove(onBackPressedCallback)
        onBackPressedCallback.removeCancellable(this)
        // Only on API 33 (TIRAMISU) and above, the enabled-change hook is cleared and the
        // back-invoked callback state is refreshed, after removal so the refresh sees the callback
        // gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedCallback.setEnabledChangedCallback(null)
            dispatcher.updateBackInvokedCallbackState()
        }
    }
}
