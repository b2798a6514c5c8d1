/*
 * Handles values delivered to StickerInChatFragment, choosing the branch by mode: 0 takes a page
 * of sticker sets, 1 a load error, 2 a loading flag, and any other mode a sticker list.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.utils.SharedPrefUtils

class StickerInChatObserver(
    private val fragment: StickerInChatFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                fragment.pagerAdapter.submitPage(list)
                // What gets saved is the adapter's stickerSetList as read after submitPage, not
                // the incoming list.
                SharedPrefUtils.setStickerSet(fragment.requireContext(), fragment.pagerAdapter.stickerSetList)
            }
            1 -> {
                value as Throwable
                fragment.binding.loading.visibility = View.GONE
                fragment.showErrorView()
            }
            2 -> {
                val isLoading = value as Boolean
                // The error view is hidden only when loading starts; a false value leaves it as it
                // was.
                if (isLoading) fragment.binding.stickerErrorView.visibility = View.GONE
                fragment.binding.loading.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                SharedPrefUtils.setStickerList(fragment.requireContext(), list)
            }
        }
    }
}
