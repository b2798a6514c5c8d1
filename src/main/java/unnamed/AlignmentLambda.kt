package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class AlignmentLambda(private val vertical: Alignment.Vertical, private val kind: Int) : (Any?, Any?) -> Any {

    /**
     * Aligns zero-height content inside size, so the result is the offset. With CenterVertically
     * and size 100 this gives 50.
     */
    fun align(size: Int, layoutDirection: LayoutDirection): Int = vertical.align(0, size)

    // Kinds 0 and 1 align a plain height; any other kind aligns an IntSize into an IntOffset.
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> align((p1 as Number).toInt(), p2 as LayoutDirection)
        1 -> align((p1 as Number).toInt(), p2 as LayoutDirection)
        else -> IntOffset(0, vertical.align(0, (p1 as IntSize).height))
    }
}
