/*
 * Handles StickerListFragment results selected by kind. Kind 0 toggles the loading indicator, 1
 * stores a UI model in the sticker set view model, 2 handles a load error, and any other kind
 * shows a sticker list. A set is saved only when this fragment's page is the current one;
 * otherwise pendingSaveSet is set instead.
 */
package unnamed

import com.melnevex.garvato.models.response.Sticker
import android.view.View
import com.melnevex.garvato.flow.chat.fragment.StickerListFragment
import com.melnevex.garvato.flow.chat.fragment.StickerPageMode
import com.melnevex.garvato.flow.chat.model.StickerListUIModel
import kotlin.jvm.internal.Lambda
import retrofit2.HttpException

// Callbacks for StickerListFragment's loading state, sticker list and error results, selected by kind.
class StickerListCallback(
    val fragment: StickerListFragment,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val visible = p1 as Boolean
                // Showing the loader also hides any earlier error view. Hiding the loader leaves
                // the error view as it is.
                if (visible) {
                    fragment.binding.stickerErrorView.visibility = View.GONE
                }
                fragment.binding.loading.visibility = if (visible) View.VISIBLE else View.GONE
            }
            1 -> {
                val model = p1 as StickerListUIModel
                fragment.stickerSetViewModel.saveStickerList(model)
            }
            2 -> {
                val t = p1 as Throwable
                // A 404 shows the not-found view and, on the current page, saves the set with an
                // empty list. For example, with currentPagePosition 2 and positionPage 3, only
                // pendingSaveSet is set.
                if (t is HttpException && t.code() == 404) {
                    fragment.showStickerNotFound()
                    if (fragment.stickerSetViewModel.currentPagePosition == fragment.positionPage) {
                        fragment.stickerSetViewModel.saveStickerSet(fragment.stickerSetId.toString())
                        fragment.saveStickerList(emptyList())
                    } else {
                        fragment.pendingSaveSet = true
                    }
                } else {
                    fragment.binding.loading.visibility = View.GONE
                    val cached = fragment.listViewModel.stickerFromCache?.stickerList
                    // Other errors fall back to the cached stickers and show the internet error
                    // only when that cache is null or empty.
                    if (cached.isNullOrEmpty()) {
                        fragment.showUIErrorInternet()
                    } else {
                        fragment.submitStickers(fragment.listViewModel.stickerFromCache)
                    }
                }
            }
            else -> {
                val targetList = p1 as List<Sticker>
                fragment.binding.stickerErrorView.visibility = View.GONE
                // Lists are applied only in STICKER mode. A page that is not current sets
                // pendingSaveSet only when no cached list exists for its set id.
                if (fragment.pageMode == StickerPageMode.STICKER) {
                    if (fragment.stickerSetViewModel.currentPagePosition == fragment.positionPage) {
                        fragment.stickerSetViewModel.saveStickerSet(fragment.stickerSetId.toString())
                        fragment.saveStickerList(targetList)
                        fragment.stickerAdapter.submitList(targetList)
                    } else if (fragment.stickerSetViewModel.findStickerListFromCache(fragment.stickerSetId) == null) {
                        fragment.pendingSaveSet = true
                    }
                }
            }
        }
        return Unit
    }
}
