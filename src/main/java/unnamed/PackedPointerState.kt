/*
 * Holds two longs and a flag; the PointerType parameter is taken but not stored.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerType

class PackedPointerState(
    @JvmField val consumed: Long,
    @JvmField val pointerId: Long,
    @JvmField val timestamp: Boolean,
    type: PointerType
)
