/*
 * Serves the main timeline fragment as both an activity-result callback and a tab-title strategy.
 * The requestCode fixed at construction picks which result branch runs, so each instance reacts to
 * results in one way only.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ServiceCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment

class MainTimelineCallbacks(
    private val fragment: MainTimelineFragment,
    private val requestCode: Int,
) : ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(it: ActivityResult) {
        when (requestCode) {
            // Code 0: on success, each TimelineListFragment among the child fragments refreshes,
            // and the safe cast skips any other child fragment. A cancelled result does nothing.
            0 -> {
                if (it.resultCode == Activity.RESULT_OK) {
                    fragment.childFragmentManager.fragments.forEach { (it as? TimelineListFragment)?.refreshAfterCreatePost() }
                }
            }

            else -> {
                // Any other code: on success, the create-post bottom sheet is shown in the child
                // fragment manager under its class name as tag. A cancelled result does nothing.
                if (it.resultCode == Activity.RESULT_OK)
                    ServiceCreatePostBottomSheetDialogFragment.newInstance()
                        .show(fragment.childFragmentManager,
                            "ServiceCreatePostBottomSheetDialogFragment")
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.run {
            // Position 0 gets the For You title, and every other position, such as 1 or 2, gets
            // the Follow title.
            text =
                if (position == 0) fragment.getString(R.string.timeline_tab_for_you) else fragment.getString(
                    R.string.timeline_tab_follow)
        }
    }
}
