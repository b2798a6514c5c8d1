package unnamed

import androidx.compose.ui.geometry.Offset

data class VelocityEstimate(
    /** Pixels per second on each axis. */
    val pixelsPerSecond: Offset,

    /** Confidence in the velocity estimate. */
    val confidence: Float,

    /** Time over which the estimate was made. */
    val durationMillis: Long,

    /** Distance traveled during [durationMillis]. */
    val offset: Offset,
) {
    companion object {
        /**
         * Reports full confidence (1) with zero duration and no movement.
         */
        val Zero = VelocityEstimate(Offset.Zero, 1f, 0L, Offset.Zero)
    }
}
