/*
 * Singleton factory that builds a fresh, unshared RecyclerView.RecycledViewPool on every call.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal object RecycledViewPoolFactory6 : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
}
