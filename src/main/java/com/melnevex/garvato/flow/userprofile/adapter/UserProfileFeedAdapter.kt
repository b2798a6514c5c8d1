/*
 * Shows another user's profile as a fixed feed of eight sections. It reuses MyProfileFeedAdapter
 * and passes true to isUserProfile when it is constructed.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import com.melnevex.garvato.flow.userprofile.listener.ProfileFeedAdapterListener

class UserProfileFeedAdapter(listener: ProfileFeedAdapterListener) :
    MyProfileFeedAdapter(listener) {
    init {
        this.isUserProfile(true)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PERSONAL_INFO_TYPE
            1 -> PERSONAL_SKILL_TYPE
            2 -> SERVICE_HOLO_QUESTION_TYPE
            3 -> SCHEDULE_LIVE_TYPE
            4 -> PERSONAL_ARICLE_TYPE
            5 -> LIVE_PLAYBACK_TYPE
            6 -> PROFILE_RATING_TYPE
            7 -> FEED_TYPE
            else -> POST_TYPE
        }
    }

    /**
     * There are eight rows, matching positions 0 through 7 in getItemViewType, with one section
     * type for each.
     */
    override fun getItemCount(): Int = 8
}
