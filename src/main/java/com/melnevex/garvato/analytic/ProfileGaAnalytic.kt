/*
 * Logs profile-screen actions as named analytics events through AppHelpers.logFirebaseEvent. The
 * parameterless methods send an empty Bundle, so only the event name distinguishes them. Methods
 * about another user start from either a plain Bundle or CommonHelpers.createBundle with the
 * nickname. They then add ids through putString or CommonHelpers.putStringPair. Ids are turned
 * into strings with templates, so a null id appears as the text null. Every method is stateless
 * and can be called in any order.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.services.model.enums.ShareAction
import unnamed.AppHelpers
import unnamed.CommonHelpers

object ProfileGaAnalytic {


    /**
     * This and each of the following parameterless methods fill no parameters, so the event name
     * passed here is the only thing that tells them apart.
     */
    fun tagEventProfileArticleCreateClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_article_create_click", parameters)
    }

    fun tagEventProfileEditAboutClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_edit_about_click", parameters)
    }

    fun tagEventProfileEditClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_edit_click", parameters)
    }

    fun tagEventProfileEditSkillClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_edit_skill_click", parameters)
    }

    fun tagEventProfileEmptyCreateArticleClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_empty_create_article_click", parameters)
    }

    fun tagEventProfileEmptyCreatePostClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_empty_create_post_click", parameters)
    }

    fun tagEventProfileEmptyCreateServiceClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_empty_create_service_click", parameters)
    }

    fun tagEventProfilePostMediaClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_post_media_click", parameters)
    }

    fun tagEventProfilePostPlaybackClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_post_playback_click", parameters)
    }

    fun tagEventProfilePostServiceClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_post_service_click", parameters)
    }

    fun tagEventProfilePostTextClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_post_text_click", parameters)
    }

    fun tagEventProfileRevenueRegisterClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_revenue_register_click", parameters)
    }

    fun tagEventProfileServiceCreateClick() {
        val parameters = Bundle()
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "profile_service_create_click", parameters)
    }

    /**
     * A null service logs nothing. userId and nickname come from the caller rather than from the
     * service model, so they describe whoever the caller passes, not necessarily the service
     * owner.
     */
    fun tagEventServiceClick(userId: Int, nickname: String, servicesModel: ServicesModel?) {
        if (servicesModel == null) return
        val parameters = Bundle()
        // The service id goes through a template, so an id of 15 is sent as the string 15 rather
        // than as an integer parameter.
        parameters.putString("id", "${servicesModel.id}")
        parameters.putString("name", servicesModel.title)
        parameters.putString("user_id", "$userId")
        parameters.putString("teller_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_service_click", parameters)
    }

    /**
     * The keys given to putStringPair are id and user_name here and in the chat, follow, report
     * and unfollow events. The stat events use user_id and user_name, and the service-more event
     * uses user_id and teller_name.
     */
    fun tagEventUserBlock(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_block", parameters)
    }

    /**
     * Chat, follow and block build identical parameters, and only the event name tells them apart.
     */
    fun tagEventUserChat(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_chat", parameters)
    }

    fun tagEventUserFollow(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_follow", parameters)
    }

    /**
     * videoId is stored under post_id here and in tagEventUserVideoClick, but under video_id in
     * tagEventUserVideoPlaybackClick. A null id becomes the text null.
     */
    fun tagEventUserImageClick(userId: Int, videoId: String?) {
        val parameters = Bundle()
        parameters.putString("user_id", "$userId")
        parameters.putString("post_id", "$videoId")
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_image_click", parameters)
    }

    /**
     * Post events start from createBundle with the nickname, then add post_id, user_id and the
     * nickname again as teller_name. Only the event name differs among the click, comment, like
     * and report variants.
     */
    fun tagEventUserPostClick(postId: Int, userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        parameters.putString("post_id", "$postId")
        parameters.putString("user_id", "$userId")
        parameters.putString("teller_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_post_click", parameters)
    }

    fun tagEventUserPostCommentClick(postId: Int, userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        parameters.putString("post_id", "$postId")
        parameters.putString("user_id", "$userId")
        parameters.putString("teller_name", nickname)
        // The comment-click event is named user_comment_click, without the post part that the
        // method name carries.
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_comment_click", parameters)
    }

    fun tagEventUserPostLike(postId: Int, userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        parameters.putString("post_id", "$postId")
        parameters.putString("user_id", "$userId")
        parameters.putString("teller_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_post_like", parameters)
    }

    fun tagEventUserPostReport(postId: Int, userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        parameters.putString("post_id", "$postId")
        parameters.putString("user_id", "$userId")
        parameters.putString("teller_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_post_report", parameters)
    }

    fun tagEventUserReport(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_report", parameters)
    }

    fun tagEventUserServiceMoreClick(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "user_id", "teller_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_service_more_click", parameters)
    }

    /**
     * The type parameter is the ShareAction constant's name, so renaming an enum constant changes
     * the logged value.
     */
    fun tagEventUserShare(userId: Int, nickname: String, action: ShareAction) {
        val parameters = Bundle()
        parameters.putString("id", "$userId")
        parameters.putString("user_name", nickname)
        parameters.putString("type", action.name)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_share", parameters)
    }

    /**
     * The three stat click events share the user_id and user_name keys and differ only in event
     * name.
     */
    fun tagEventUserStatAnswerClick(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "user_id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_stat_answer_click", parameters)
    }

    fun tagEventUserStatFollowerClick(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "user_id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_stat_follower_click", parameters)
    }

    fun tagEventUserStatRatingClick(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "user_id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_stat_rating_click", parameters)
    }

    /**
     * Uses the same id and user_name keys as tagEventUserFollow, so only the event name
     * user_unfollow separates an unfollow from a follow.
     */
    fun tagEventUserUnFollow(userId: Int, nickname: String) {
        val parameters = CommonHelpers.createBundle(nickname, "nickname")
        CommonHelpers.putStringPair(userId, parameters, "id", "user_name", nickname)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_unfollow", parameters)
    }

    /**
     * Shares the post_id key with tagEventUserImageClick, so an image and a video with the same id
     * log identical parameters under different event names.
     */
    fun tagEventUserVideoClick(userId: Int, videoId: String?) {
        val parameters = Bundle()
        parameters.putString("user_id", "$userId")
        parameters.putString("post_id", "$videoId")
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_video_click", parameters)
    }

    fun tagEventUserVideoPlaybackClick(userId: Int, videoId: String?) {
        val parameters = Bundle()
        parameters.putString("user_id", "$userId")
        parameters.putString("video_id", "$videoId")
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "user_video_playback_click", parameters)
    }

}
