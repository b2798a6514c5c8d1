/*
 * On drag start, sets glue.b to true and then passes the start offset to onStart on glue.a().
 */
package unnamed

import androidx.compose.foundation.legacygestures.TouchSlopDragGestureDetectorGlue
import androidx.compose.ui.geometry.Offset

internal class StartDragReference(private val glue: TouchSlopDragGestureDetectorGlue) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        glue.b = true
        glue.a().onStart(offset)
    }
}
