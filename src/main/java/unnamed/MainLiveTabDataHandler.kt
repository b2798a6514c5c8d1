/*
 * Applies live-tab updates to the detail fragment, with the mode choosing the update. Mode 0 takes
 * a nullable list of tabs and shows only the entry whose categoryId matches the fragment's. Any
 * other mode takes a Boolean and hides the SignalR connection progress when it is false. Page
 * number and the refreshing flag decide whether the list is replaced or extended.
 */
package unnamed

import com.melnevex.garvato.flow.live.data.model.LiveTabData
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment

internal class MainLiveTabDataHandler(
    private val fragment: MainLiveTabDetailFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // A null list, or one without a matching category, leaves the screen unchanged.
                val model = result as ArrayList<LiveTabData>?
                if (model != null) {
                    val liveTab: LiveTabData? = model.firstOrNull {
                        it.categoryId == fragment.categoryId
                    }
                    if (liveTab != null) {
                        // After a pull-to-refresh, paging state is reset and the list scrolls back
                        // to the top.
                        if (fragment.refreshing) {
                            fragment.endlessScrollListener.resetState()
                            fragment.binding.recyclerView.scrollToPosition(0)
                            fragment.refreshing = false
                        }

                        // On page 0 the list is replaced and the decorations are reset and
                        // redrawn; later pages go through submitList.
                        if (fragment.pageNumber == 0) {
                            fragment.adapter.replaceList(liveTab.liveList)
                            fragment.itemDecoration.reset()
                            fragment.binding.recyclerView.invalidateItemDecorations()
                        } else {
                            fragment.adapter.submitList(liveTab.liveList)
                        }
                        fragment.binding.placeholderView.hide()
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                        // This runs after the hide above, so an empty first page ends up showing
                        // the empty-text placeholder.
                        if (fragment.pageNumber == 0 && liveTab.liveList.isEmpty()) {
                            fragment.binding.placeholderView.showEmptyTextPlaceholder()
                        }
                    }
                }
            }

            else -> {
                val value = result as Boolean
                // A true value leaves the progress view as it is.
                if (!value) {
                    fragment.hideSignalRConnectionProgress()
                }
            }
        }
    }
}
