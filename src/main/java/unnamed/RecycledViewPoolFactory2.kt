/*
 * Supplies a new RecyclerView pool on each call; INSTANCE is the single reusable factory.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class `RecycledViewPoolFactory2` : Function0<RecyclerView.RecycledViewPool> {
  override operator fun invoke(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

  companion object {
    @JvmField
    public val INSTANCE: RecycledViewPoolFactory2 = RecycledViewPoolFactory2()
  }
}
