/*
 * Runs one back-dispatch call on the dispatcher: kind 0 refreshes the back-invoked callback state,
 * and any other kind triggers back handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.OnBackPressedDispatcher

class BackPressedDispatchAction(private val dispatcher: OnBackPressedDispatcher, private val kind: Int) : () -> Unit {
    /**
     * Both outer branches choose the same way, so only zero versus non-zero kind matters.
     */
    override fun invoke() = when (kind) {
        0x0 -> when (kind) {
            0x0 -> dispatcher.updateBackInvokedCallbackState()
            else -> dispatcher.onBackPressed()
        }
        else -> when (kind) {
            0x0 -> dispatcher.updateBackInvokedCallbackState()
            else -> dispatcher.onBackPressed()
        }
    }
}
