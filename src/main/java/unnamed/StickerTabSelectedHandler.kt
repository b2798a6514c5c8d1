/*
 * When a tab other than the first is selected and it is the view model's current page, marks that
 * sticker set as loaded, makes its tab icon fully opaque and saves the whole sticker set list to
 * shared preferences.
 */
package unnamed

import com.melnevex.garvato.databinding.TabItemStickerBinding
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.utils.SharedPrefUtils

class StickerTabSelectedHandler(@JvmField val fragment: StickerInChatFragment) : (Int) -> Unit {
    override fun invoke(tabPosition: Int) {
        if (fragment.viewModel.currentPagePosition != 0
            && fragment.viewModel.currentPagePosition == tabPosition
        ) {
            val stickerSetUIModel = fragment.pagerAdapter.stickerSetList[tabPosition]
            stickerSetUIModel.isLoaded = true
            val tab = fragment.binding.stickerSetTabLayout.getTabAt(tabPosition)
            // A tab without a custom view is skipped, but the list is still saved.
            tab?.customView?.let {
                val tabBinding = TabItemStickerBinding.bind(it)
                tabBinding.tabIcon.alpha = 1f
            }
            SharedPrefUtils.setStickerSet(fragment.requireContext(), fragment.pagerAdapter.stickerSetList)
        }
    }
}
