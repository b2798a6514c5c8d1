package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

class DisposableEffectObserver(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult
) : RememberObserver {
    private var effectResult: DisposableEffectResult? = null

    override fun onRemembered() {
        // The effect runs once on remembering, and its result is kept for disposal.
        effectResult = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        effectResult?.dispose()
        // Cleared so a second onForgotten does not dispose again.
        effectResult = null
    }

    override fun onAbandoned() {
        // Nothing to clean up since the effect was not run as it was abandoned.
    }
}
