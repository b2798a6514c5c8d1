/*
 * Re-arms the follow suggestion: when the status check says the live user is not yet followed, the
 * helper's followRunnable is posted again on the helper's handler.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel

class FollowPollListener(
        private val helper: LiveSuggestViewerHelper,
        private val delaySeconds: Long)
    : LiveSuggestViewerHelper.LiveSuggestViewerListener {

    override fun onRequestFollowFinish(isFollowingModel: IsFollowingModel) {
        if (!isFollowingModel.isFollowing) {
            try {
                // delaySeconds is turned into milliseconds, e.g. 30 becomes 30000; when the user
                // already follows, nothing is posted and the polling ends.
                helper.handler
                        .postDelayed(
                                helper.followRunnable,
                                delaySeconds * 1000)
            } catch (e: Exception) {
            }
        }
    }

}
