/*
 * Exposes the glue's dragEnabled flag as a mutable property reference, reading and writing it on
 * the bound receiver.
 */
package unnamed

import androidx.compose.foundation.legacygestures.LongPressDragGestureDetectorGlue

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the glue's dragEnabled property.
class DragEnabledProperty(glue: LongPressDragGestureDetectorGlue): MutablePropertyReference0Impl(
    glue, LongPressDragGestureDetectorGlue::class.java, "dragEnabled", "getDragEnabled()Z", 0
) {
    override fun get(): Any? {
        return (receiver as LongPressDragGestureDetectorGlue).dragEnabled
    }

    /**
     * Throws if the value is null or is not a Boolean.
     */
    override fun set(value: Any?) {
        (receiver as LongPressDragGestureDetectorGlue).dragEnabled = value as Boolean
    }
}
