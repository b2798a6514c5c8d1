/*
 * When invoked, sets the drag glue's c field to true and does nothing else.
 */
package unnamed

import androidx.compose.foundation.legacygestures.TouchSlopDragGestureDetectorGlue

class EnableDragFunction(private val glue: TouchSlopDragGestureDetectorGlue) : () -> Unit {
    override fun invoke() {
        glue.c = true
    }
}
