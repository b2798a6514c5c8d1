package unnamed

import androidx.compose.runtime.RememberObserver

/**
 * A [RememberObserver] implementation that releases the wrapped reference when it is
 * abandoned or forgotten. `onRemembered` does nothing.
 */
class RefReleaseObserver(val holder: ReleasableRef) : RememberObserver {
    /**
     * Called once this observed value becomes abandoned (which may happen
     * during composition). Releases the reference.
     */
    override fun onAbandoned() {
        // Compose calls either onAbandoned or onForgotten for a remembered value, so release runs
        // on whichever path the value leaves by.
        holder.release()
    }

    /**
     * Called when this value will leave the composition. Releases the reference.
     */
    override fun onForgotten() {
        holder.release()
    }

    /**
     * Called when the value is first "remembered" by the composition.
     */
    override fun onRemembered() {
        // no-op
    }
}
