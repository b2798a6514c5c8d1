/*
 * Singleton factory function that returns a new, empty RecyclerView.RecycledViewPool on each call.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

object RecycledViewPoolFactory5 : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
