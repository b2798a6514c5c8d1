/*
 * Listener for the review screen that restarts paging on swipe-to-refresh and requests the next
 * page when scrolling down reaches the bottom.
 */
package unnamed

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.userprofile.activity.AllUserReviewActivity

class UserReviewScrollRefreshListener(
    val activity: AllUserReviewActivity,
) : NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Paging restarts at 0 and the list is cleared before reloading.
        activity.page = 0
        activity.adapter?.clearList()
        activity.loadUserProfile()
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Loads the next page when scrolled down to the bottom.
        val lastChild = v.getChildAt(v.childCount - 1)
        // For example, with a child 2000 tall in an 800-tall view, any downward scroll at scrollY
        // 1200 or more loads a page unless reachedEnd is set.
        if (lastChild != null && scrollY >= lastChild.measuredHeight - v.measuredHeight &&
            scrollY > oldScrollY && !activity.reachedEnd
        ) {
            activity.page++
            activity.requestReviews()
        }
    }
}
