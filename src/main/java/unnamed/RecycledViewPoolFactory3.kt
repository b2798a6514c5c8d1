/*
 * Factory function that returns a fresh RecyclerView.RecycledViewPool per call; the companion
 * keeps one shared factory instance.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class RecycledViewPoolFactory3 : kotlin.jvm.functions.Function0<RecyclerView.RecycledViewPool> {
    companion object { val instance = RecycledViewPoolFactory3() }

    override fun invoke(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
}
