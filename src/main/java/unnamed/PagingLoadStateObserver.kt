/*
 * Toggles the bottom sheet's progress bar from paging load states: it is shown while refresh is
 * Loading and hidden for NotLoading or Error.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible

class PagingLoadStateObserver(private val binding: LayoutCreatePostWithContentBottomSheetBinding) :
    (suspend (CombinedLoadStates) -> Unit) {
    override suspend fun invoke(loadStates: CombinedLoadStates) {
        // Only the refresh state is checked, so append and prepend loads do not show the bar.
        if (loadStates.refresh is LoadState.Loading) {
            binding.progressBar.show()
            binding.progressBar.visible()
        } else {
            binding.progressBar.hide()
            binding.progressBar.gone()
        }
    }
}
