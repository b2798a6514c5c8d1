/*
 * Creates a new RecycledViewPool on every call, so no two callers share a pool.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal object RecycledViewPoolFactory4 : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
}
