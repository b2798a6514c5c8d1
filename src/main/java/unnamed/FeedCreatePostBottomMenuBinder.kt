/*
 * Adapts FeedCreatePostBottomMenuBinding.bind into a function from View to binding, with one
 * shared INSTANCE that callers can reuse.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FeedCreatePostBottomMenuBinding

internal class `FeedCreatePostBottomMenuBinder` : Function1<View, FeedCreatePostBottomMenuBinding> {
  override operator fun invoke(view: View): FeedCreatePostBottomMenuBinding =
      FeedCreatePostBottomMenuBinding.bind(view)

  companion object {
    @JvmField
    public val INSTANCE: FeedCreatePostBottomMenuBinder = FeedCreatePostBottomMenuBinder()
  }
}
