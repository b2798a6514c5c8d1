/*
 * One observer class serves several callbacks of the profile image tab, with mode picking the
 * branch. Mode 0 handles a load error and mode 1 handles a paged load result. Mode 2 refreshes,
 * and mode 3 scrolls to the top when the image tab is reselected. Any other mode refreshes when a
 * list of tab types includes the image tab. Mode 1 routes failures through a mode 0 instance, so
 * both share one error path.
 */
package unnamed

import com.melnevex.garvato.extension.showRefresh
import com.melnevex.garvato.flow.userprofile.fragment.ProfileImageTabFragment
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.jvm.internal.Lambda

class ProfileImageTabObserver(
    val fragment: ProfileImageTabFragment,
    val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val error = value as Throwable
                fragment.adapter.showLoading(false)
                fragment.binding.swipeRefreshLayout.showRefresh(false)
                // The error placeholder appears only when the first page failed; a later page
                // failing keeps the items already shown.
                if (fragment.profileImageTabViewModel.currentPage == 0) {
                    fragment.binding.placeholderView.showErrorPlaceholder(
                        error,
                        ProfileImageTabPlaceholderAction(fragment, 1)
                    )
                }
            }
            1 -> {
                val result = value as Result<*>
                val onError = ProfileImageTabObserver(fragment, 0)
                val onLoading = ProfileImageTabLoadingAction(fragment, 0)
                when (result) {
                    is ResultSuccess -> {
                        @Suppress("UNCHECKED_CAST")
                        val item = result.item as List<Nothing>?
                        fragment.showEmptyPlaceholder(
                            fragment.profileImageTabViewModel.currentPage == 0 && item.isNullOrEmpty()
                        )
                        // A null list skips the adapter updates and leaves the refresh indicator
                        // as it is.
                        if (item != null) {
                            fragment.adapter.showLoading(false)
                            fragment.adapter.addDataList(item)
                            // A full page means more items may follow
                            if (item.isNotEmpty() && item.size == fragment.profileImageTabViewModel.loadLength) {
                                // With loadLength 20, a page of 20 turns the loading footer back
                                // on, while 19 items leave it off and end paging.
                                fragment.adapter.showLoading(true)
                            }
                            fragment.binding.swipeRefreshLayout.showRefresh(false)
                        }
                    }
                    is ResultFailed -> onError.invoke(result.failed)
                    is ResultLoading -> onLoading.invoke()
                }
            }
            2 -> fragment.refreshData()
            // A null tab type matches nothing and is ignored.
            3 -> if (value as TabMenuProfileType? == TabMenuProfileType.IMAGE) {
                fragment.binding.recyclerView.smoothScrollToPosition(0)
            }
            else -> if ((value as List<*>).contains(TabMenuProfileType.IMAGE)) {
                fragment.refreshData()
            }
        }
    }
}
