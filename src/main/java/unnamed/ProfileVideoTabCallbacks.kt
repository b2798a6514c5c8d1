/*
 * Callbacks for the profile video tab: a result returned from playback can remove a video, and a
 * swipe refresh reloads both the profile and the tab's data.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.userprofile.fragment.ProfileVideoTabFragment

class ProfileVideoTabCallbacks(private val fragment: ProfileVideoTabFragment) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                // The video is removed only for RESULT_OK with data whose IS_PLAYBACK_DELETE extra
                // is true, and a missing live_id falls back to 0.
                val isDelete = result.getData()!!.getBooleanExtra("IS_PLAYBACK_DELETE", false)
                if (isDelete) {
                    val liveId = result.getData()!!.getIntExtra("live_id", 0)
                    fragment.adapter.removeVideo(liveId)
                }
            }
        }
    }

    override fun onRefresh() {
        fragment.userProfileViewModel.refreshProfile.call()
        fragment.refreshData()
    }
}
