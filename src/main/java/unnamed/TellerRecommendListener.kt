/*
 * Acts as a teller recommendation screen's pull-to-refresh listener and as the receiver of a
 * launched activity's result.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.home.TellerRecommendActivity

class TellerRecommendListener(private val activity: TellerRecommendActivity) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val isFollow = result.data?.getBooleanExtra("IS_FOLLOW", false)
            activity.selectedPosition?.let {
                // A missing IS_FOLLOW extra reads as false, so isFollow is null only when the
                // result carries no data.
                if (isFollow != null) {
                    activity.adapter?.updateFollow(it, isFollow)
                }
            }
            // Set on any OK result, even when no row was updated.
            activity.hasFollowChanged = true
        }
    }

    override fun onRefresh() {
        // The page and list are reset before loading, so the load fills an empty adapter from page
        // 0.
        activity.currentPage = 0
        activity.adapter?.clearUser()
        activity.loadTellerRecommend()
    }
}
