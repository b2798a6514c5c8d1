/*
 * Records profile-screen and viewed-user interactions as analytics events through the
 * AnalyticsManager held by BaseTracker. Parameterless methods send only a fixed event name. The
 * rest pass that name with a parameter filler built from the caller's user id, nickname, post id,
 * video id or service model. Within one filler class, calls differ only in the event name and the
 * integer handed to the filler. Each method is a single stateless call, with no order required
 * between them.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.services.model.enums.ShareAction
import unnamed.EventParamsFiller
import unnamed.ServiceEventTracker
import unnamed.ShareTrackingLambda
import unnamed.TrackEventLambda2
import unnamed.TrackEventLambda3

class ProfileTracker(manager: AnalyticsManager) : BaseTracker(manager) {

    //region Profile
    fun trackProfileArticleCreateClickEvent() {
        manager.trackEvent("profile_article_create_click")
    }

    fun trackProfileEditAboutClickEvent() {
        manager.trackEvent("profile_edit_about_click")
    }

    fun trackProfileEditClickEvent() {
        manager.trackEvent("profile_edit_click")
    }

    fun trackProfileEditSkillClickEvent() {
        manager.trackEvent("profile_edit_skill_click")
    }

    fun trackProfileEmptyCreateArticleClickEvent() {
        manager.trackEvent("profile_empty_create_article_click")
    }

    fun trackProfileEmptyCreatePostClickEvent() {
        manager.trackEvent("profile_empty_create_post_click")
    }

    fun trackProfileEmptyCreateServiceClickEvent() {
        manager.trackEvent("profile_empty_create_service_click")
    }

    fun trackProfilePostMediaClickEvent() {
        manager.trackEvent("profile_post_media_click")
    }

    fun trackProfilePostPlaybackClickEvent() {
        manager.trackEvent("profile_post_playback_click")
    }

    fun trackProfilePostServiceClickEvent() {
        manager.trackEvent("profile_post_service_click")
    }

    fun trackProfilePostTextClickEvent() {
        manager.trackEvent("profile_post_text_click")
    }

    fun trackProfileRevenueRegisterClickEvent() {
        manager.trackEvent("profile_revenue_register_click")
    }

    fun trackProfileServiceCreateClickEvent() {
        manager.trackEvent("profile_service_create_click")
    }

    /**
     * Sends user_service_click only when a ServicesModel is supplied; a null model records
     * nothing. Inside let, servicesModel is smart-cast to non-null, so it is passed directly
     * instead of it.
     */
    fun trackServiceClickEvent(userId: Int, nickname: String, servicesModel: ServicesModel?) {
        servicesModel?.let {
            // The filler is cast to a receiver function over MutableMap<String, Any>. Only the
            // function shape is checked at runtime, so an object not implementing it fails with
            // ClassCastException when this call runs, not at compile time.
            manager.trackEvent(
                "user_service_click",
                ServiceEventTracker(servicesModel, userId, nickname, 1) as MutableMap<String, Any>.() -> Unit
            )
        }
    }

    /**
     * user_block, user_chat and user_follow all use TrackEventLambda2 with the same userId and
     * nickname. Only the event name and the integer passed to the filler tell them apart.
     */
    fun trackUserBlockEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_block",
            TrackEventLambda2(userId, nickname, 27) as MutableMap<String, Any>.() -> Unit
        )
    }

    fun trackUserChatEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_chat",
            TrackEventLambda2(userId, nickname, 28) as MutableMap<String, Any>.() -> Unit
        )
    }

    fun trackUserFollowEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_follow",
            TrackEventLambda2(userId, nickname, 29) as MutableMap<String, Any>.() -> Unit
        )
    }

    /**
     * videoId is a nullable String, so this EventParamsFiller call can carry null in the same
     * position where other calls pass a nickname.
     */
    fun trackUserImageClickEvent(userId: Int, videoId: String?) {
        manager.trackEvent(
            "user_image_click",
            EventParamsFiller(userId, videoId, 0)
        )
    }

    /**
     * The four post events take postId, userId and nickname in that order and forward them
     * unchanged to TrackEventLambda3, without the cast used for the two-argument user events.
     */
    fun trackUserPostClickEvent(postId: Int, userId: Int, nickname: String) {
        manager.trackEvent(
            "user_post_click",
            TrackEventLambda3(postId, userId, nickname, 13)
        )
    }

    fun trackUserPostCommentClickEvent(postId: Int, userId: Int, nickname: String) {
        manager.trackEvent(
            "user_comment_click",
            TrackEventLambda3(postId, userId, nickname, 14)
        )
    }

    fun trackUserPostLikeEvent(postId: Int, userId: Int, nickname: String) {
        manager.trackEvent(
            "user_post_like",
            TrackEventLambda3(postId, userId, nickname, 15)
        )
    }

    fun trackUserPostReportEvent(postId: Int, userId: Int, nickname: String) {
        manager.trackEvent(
            "user_post_report",
            TrackEventLambda3(postId, userId, nickname, 16)
        )
    }

    /**
     * Each EventParamsFiller call in this class passes a different integer, from 0 for
     * user_image_click up to 8 for user_video_playback_click.
     */
    fun trackUserReportEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_report",
            EventParamsFiller(userId, nickname, 1)
        )
    }

    fun trackUserServiceMoreClickEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_service_more_click",
            EventParamsFiller(userId, nickname, 2)
        )
    }

    /**
     * The caller's ShareAction goes unchanged to ShareTrackingLambda with the user id and
     * nickname, and no integer is passed.
     */
    fun trackUserShareEvent(userId: Int, nickname: String, action: ShareAction) {
        manager.trackEvent(
            "user_share",
            ShareTrackingLambda(userId, nickname, action) as MutableMap<String, Any>.() -> Unit
        )
    }

    fun trackUserStatAnswerClickEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_stat_answer_click",
            EventParamsFiller(userId, nickname, 3)
        )
    }

    fun trackUserStatFollowerClickEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_stat_follower_click",
            EventParamsFiller(userId, nickname, 4)
        )
    }

    fun trackUserStatRatingClickEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_stat_rating_click",
            EventParamsFiller(userId, nickname, 5)
        )
    }

    fun trackUserUnFollowEvent(userId: Int, nickname: String) {
        manager.trackEvent(
            "user_unfollow",
            EventParamsFiller(userId, nickname, 6)
        )
    }

    /**
     * Takes the same arguments as user_image_click and user_video_playback_click, including a
     * possibly null videoId.
     */
    fun trackUserVideoClickEvent(userId: Int, videoId: String?) {
        manager.trackEvent(
            "user_video_click",
            EventParamsFiller(userId, videoId, 7)
        )
    }

    fun trackUserVideoPlaybackClickEvent(userId: Int, videoId: String?) {
        manager.trackEvent(
            "user_video_playback_click",
            EventParamsFiller(userId, videoId, 8)
        )
    }
    //endregion
}
