/*
 * Handles swipe-refresh, activity-result and referral widget events for a timeline fragment. Every
 * handler forwards to the fragment's timelineViewModel, its adapter or navigation. The requestCode
 * given at construction fixes which result branch runs. Both item clicks show the guest dialog to
 * guest users instead of navigating.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileReferralWidgetAdapter
import com.melnevex.garvato.flow.inventory.activity.InventoryActivity
import com.melnevex.garvato.utils.UserGuestUtils

/**
 * Swipe-refresh, activity-result and referral widget callbacks of a [TimelineListFragment].
 * [requestCode] selects which activity result this instance handles.
 */
class TimelineListCallbacks(
    val fragment: TimelineListFragment,
    val requestCode: Int
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>,
    ProfileReferralWidgetAdapter.OnReferralItemClickListener,
    ProfileReferralWidgetAdapter.OnInventoryItemClickListener {

    override fun onActivityResult(activityResult: Any?) {
        // Each branch casts the result to ActivityResult and acts only on RESULT_OK.
        when (requestCode) {
            // A true is_delete extra takes precedence and removes the post by its position, which
            // is -1 if the extra is missing. Otherwise a returned KEY_FEED_POST replaces the post.
            // In both cases the new list is submitted to the adapter.
            1 -> {
                val result = activityResult as androidx.activity.result.ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val positionData = result.data?.getIntExtra("position", -1) ?: -1
                    val currentFeedPost = result.data?.getParcelableExtra<FeedModel>("KEY_FEED_POST")
                    val data = result.data
                    if (data?.getBooleanExtra("is_delete", false) == true) {
                        val timelineList = fragment.timelineViewModel.deletedPostAfterReadOrCommentPost(
                            positionData
                        )
                        fragment.timelineAdapter.submitList(timelineList)
                    } else if (currentFeedPost != null) {
                        val timelineList = fragment.timelineViewModel.updateAfterReadPost(currentFeedPost)
                        fragment.timelineAdapter.submitList(timelineList)
                    }
                }
            }
            // The live post is marked removed only when the playback-delete flag is set and the
            // fragment holds a livePostId.
            2 -> {
                val result = activityResult as androidx.activity.result.ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val isDataRemoved = result.data?.getBooleanExtra("IS_PLAYBACK_DELETE", false) ?: false
                    if (isDataRemoved && fragment.livePostId != null) {
                        fragment.timelineViewModel.liveIsRemoved(
                            fragment.livePostId!!
                        )
                    }
                }
            }
            // Only reloads the list; the adapter is not updated here.
            3 -> {
                val result = activityResult as androidx.activity.result.ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    fragment.timelineViewModel.refreshList()
                }
            }
            else -> {
                // Any other requestCode is treated as a comment result, keyed by key_feed_model.
                val result = activityResult as androidx.activity.result.ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val currentFeedPost = result.data?.getParcelableExtra<FeedModel>("key_feed_model")
                    if (currentFeedPost != null) {
                        val timelineList = fragment.timelineViewModel.updateAfterCommentPost(
                            currentFeedPost
                        )
                        fragment.timelineAdapter.submitList(timelineList)
                    }
                }
            }
        }
    }

    override fun onInventoryItemClick(item: String) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
        } else {
            fragment.startActivity(Intent(fragment.requireActivity(), InventoryActivity::class.java))
        }
    }

    /**
     * The item string is passed to Scheme as the navigation target, using the fragment's
     * disposable.
     */
    override fun onReferralItemClick(item: String) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
        } else {
            Scheme().apply {
                disposable = fragment.disposable
            }.navigation(fragment.requireContext(), item, null)
        }
    }

    override fun onRefresh() {
        // The endless-scroll listener is reset before the list is reloaded.
        fragment.endlessScrollListener?.reset()
        fragment.timelineViewModel.refreshList()

        // The profile reloads only in the two profile page modes; if there are no arguments the
        // mode is null, which matches neither.
        val currentPageMode = fragment.getArguments()?.getInt("arg_page_mode")
        if (currentPageMode == TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE.mode || currentPageMode == TimelinePageMode.PAGE_MODE_MY_PROFILE.mode) {
            fragment.userProfileViewModel.refreshProfile()
        }
    }
}
