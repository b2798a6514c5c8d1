/*
 * Handles profile video tab events, with kind choosing the handler. Kind 0 shows a load failure
 * and kind 1 dispatches a paged Result. Kind 2 refreshes on a Unit signal, kind 3 scrolls to the
 * top when the value is the VIDEO tab, and any other kind refreshes when a list of tab types
 * includes VIDEO. Kind 1 reuses a kind 0 instance for failures and a ProfileVideoTabLambda2 of
 * kind 0 for loading, so failure handling lives in one place.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.fragment.ProfileVideoTabFragment
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class ProfileVideoTabLambda(val fragment: ProfileVideoTabFragment, val kind: Int) : (Any?) -> Unit {
    public override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val failed = (value) as Throwable
                fragment.adapter.showLoading(false)
                fragment.binding.swipeRefreshLayout.setRefreshing(false)
                // The error placeholder appears only on the first page; a failure on a later page
                // just hides the loading indicator and stops the refresh spinner.
                if (fragment.viewModel.currentPage != 0) {
                } else {
                    // The placeholder gets a ProfileVideoTabActionLambda of kind 1 as its action.
                    fragment.binding.placeholderView.showErrorPlaceholder(failed, ProfileVideoTabActionLambda(fragment, 1))
                }
            }
            1 -> {
                val result = (value) as Result<*>
                val onFailed = ProfileVideoTabLambda(fragment, 0)
                val onLoading = ProfileVideoTabLambda2(fragment, 0)
                if (result is ResultSuccess) {
                    val arrayList = ((result.item) as List<Any?>?)
                    // The empty placeholder shows only for page 0 with a null or empty list; for
                    // example, currentPage 2 with an empty list keeps it hidden.
                    val show = (if (fragment.viewModel.currentPage != 0) { false } else { arrayList == null || arrayList.isEmpty() })
                    fragment.showEmptyPlaceholder(show)
                    // A null list leaves the loading indicator and the refresh spinner as they
                    // were.
                    if (arrayList != null) {
                        fragment.adapter.showLoading(false)
                        @Suppress("UNCHECKED_CAST")
                        fragment.adapter.addVideoDataList(arrayList as List<Nothing>)
                        // A full page means more items may follow.
                        if (arrayList.isNotEmpty() && arrayList.size == fragment.viewModel.loadLength) fragment.adapter.showLoading(true)
                        fragment.binding.swipeRefreshLayout.setRefreshing(false)
                    }
                } else if (result is ResultFailed) {
                    onFailed.invoke(result.failed)
                } else if (result is ResultLoading) {
                    onLoading.invoke()
                } else {
                }
            }
            2 -> {
                val update = (value) as Unit
                fragment.refreshData()
            }
            3 -> {
                if ((value) as TabMenuProfileType == TabMenuProfileType.VIDEO) {
                    fragment.binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            else -> {
                // Refreshes only when VIDEO is among the listed tab types; an empty list does
                // nothing.
                if ((value as List<TabMenuProfileType?>).contains(TabMenuProfileType.VIDEO)) {
                    fragment.refreshData()
                }
            }
        }
    }
}
