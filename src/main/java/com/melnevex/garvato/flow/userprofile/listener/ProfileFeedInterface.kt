/*
 * Open adapter that gives every ProfileFeedAdapterListener callback an empty body. A subclass or
 * anonymous object can then override only the events it needs, and all other events are ignored
 * without any effect.
 */
package com.melnevex.garvato.flow.userprofile.listener

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel

/**
 * This class is not abstract, so each new member added to ProfileFeedAdapterListener needs an
 * empty override here or this class stops compiling.
 */
open class ProfileFeedInterface : ProfileFeedAdapterListener {
    override fun onArticleServiceItemClick(article: ArticleModel?) {}

    override fun onQaServiceItemClick(service: ServicesModel?) {}

    override fun onLiveReplayItemClick(liveReplayModel: LiveReplayModel?) {}

    override fun onScheduleLiveClick(liveScheduleModel: LiveScheduleModel?) {}

    /**
     * The position is ignored unless a subclass overrides this method.
     */
    override fun onSubscribeSchedule(liveScheduleModel: LiveScheduleModel?, position: Int) {}

    override fun onStartScheduleLive(liveScheduleModel: LiveScheduleModel?) {}

    override fun onEditSchedule(liveScheduleModel: LiveScheduleModel?) {}

    override fun onShareScheduleLive(liveScheduleModel: LiveScheduleModel?) {}

    override fun onMoreMyArticleClick() {}

    override fun onMoreArticleServiceClick() {}

    /**
     * The tagAnalytic flag is dropped here, so a subclass must override this method to act on it.
     */
    override fun onMoreQaServiceClick(tagAnalytic: Boolean) {}

    override fun onMoreLivePlaybackClick() {}

    override fun onMoreScheduleLiveClick() {}

    override fun onMoreProfileRating(userId: Int) {}

    override fun onMorePersonalInfoClick() {}

    override fun onMorePersonalSkillClick() {}

    override fun onVideoCallMenuClick() {}

    override fun onRevenueMenuClick() {}

    override fun onRevenueWarningSignClick() {}

    override fun onAchievementMenuClick() {}
}
