/*
 * Creates a new RecyclerView.RecycledViewPool each time it is invoked.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal object RecycledViewPoolFactory : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool =
            RecyclerView.RecycledViewPool()
}
