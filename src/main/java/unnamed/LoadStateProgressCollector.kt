/*
 * Shows the bottom sheet's progress bar while the paging refresh is loading and hides it for any
 * other refresh state.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible

internal class LoadStateProgressCollector(
    private val binding: LayoutCreatePostWithContentBottomSheetBinding,
) {

    suspend fun collect(loadStates: CombinedLoadStates) {
        // Only refresh is checked, so a NotLoading refresh with a Loading append still hides the
        // bar.
        if (loadStates.refresh is LoadState.Loading) {
            binding.progressBar.show()
            binding.progressBar.visible()
        } else {
            binding.progressBar.hide()
            binding.progressBar.gone()
        }
    }
}
