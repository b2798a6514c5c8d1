/*
 * Shows the bottom sheet's progress bar while the paging refresh load is in progress, and hides it
 * otherwise.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible

class LoadStateProgressCollector2 constructor(
  private val binding: LayoutCreatePostWithContentBottomSheetBinding,
) {
  fun update(loadStates: CombinedLoadStates) {
    // Only the refresh state counts, so append or prepend loads leave the bar hidden.
    val isLoading =
      loadStates.`refresh` is LoadState.Loading
    if (isLoading) {
      // show() is paired with visible(), and hide() with gone(), so the bar's own state and its
      // view visibility change together.
      binding.progressBar.show()
      binding.progressBar.visible()
    } else {
      binding.progressBar.hide()
      binding.progressBar.gone()
    }
  }
}
