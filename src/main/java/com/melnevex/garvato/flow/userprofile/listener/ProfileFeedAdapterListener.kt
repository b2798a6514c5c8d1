/*
 * Callbacks from a profile feed for item taps, schedule actions, "more" links and menu entries.
 * Every member is abstract, so an implementer must override all of them or extend
 * ProfileFeedInterface instead.
 */
package com.melnevex.garvato.flow.userprofile.listener

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel

interface ProfileFeedAdapterListener {
    
    fun onArticleServiceItemClick(article: ArticleModel?)
    fun onQaServiceItemClick(service: ServicesModel?)
    fun onLiveReplayItemClick(liveReplayModel: LiveReplayModel?)
    fun onScheduleLiveClick(liveScheduleModel: LiveScheduleModel?)
    /**
     * This is the only schedule callback that also receives the row position.
     */
    fun onSubscribeSchedule(liveScheduleModel: LiveScheduleModel?, position: Int)
    fun onStartScheduleLive(liveScheduleModel: LiveScheduleModel?)
    fun onEditSchedule(liveScheduleModel: LiveScheduleModel?)
    fun onShareScheduleLive(liveScheduleModel: LiveScheduleModel?)

    fun onMoreMyArticleClick()
    fun onMoreArticleServiceClick()
    fun onMoreQaServiceClick(tagAnalytic: Boolean)
    fun onMoreLivePlaybackClick()
    fun onMoreScheduleLiveClick()
    /**
     * This is the only "more" callback that takes an argument: the profile's user id.
     */
    fun onMoreProfileRating(userId : Int)
    fun onMorePersonalInfoClick()
    fun onMorePersonalSkillClick()

    fun onVideoCallMenuClick()
    fun onRevenueMenuClick()
    fun onRevenueWarningSignClick()
    fun onAchievementMenuClick()
}
