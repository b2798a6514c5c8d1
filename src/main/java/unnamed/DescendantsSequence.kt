/*
 * Lazily yields every view below root in depth-first pre-order, each child before its own
 * descendants; root itself is never yielded.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class DescendantsSequence(private val root: ViewGroup) : Sequence<View> {

    override fun iterator() = iterator {
        for (index in 0 until root.childCount) {
            val child = root.getChildAt(index)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(child.descendants)
            }
        }
    }
}
