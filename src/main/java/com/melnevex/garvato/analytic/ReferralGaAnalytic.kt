/*
 * Records referral and widget interactions as Firebase events. Each tag method builds a fresh
 * Bundle and adds at most one string parameter (mission_id, reward_id, type or dialog_name). It
 * then hands the event name and bundle to sendEvent, the only place that reaches
 * AppHelpers.logFirebaseEvent. The object holds no state, so calls can come in any order, and the
 * two mission methods are the only ones that can skip logging.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle

import com.melnevex.garvato.GarvaToApplication

import unnamed.AppHelpers

object ReferralGaAnalytic {

    /**
     * Passes GarvaToApplication.Companion along with the event name and bundle, so changing the
     * logging call here changes it for every tag method below.
     */
    fun sendEvent(eventName: String, params: Bundle) {
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventLeftMenuReferralCodeClick() {
        val params = Bundle()
        sendEvent("left_menu_referral_code_click", params)
    }

    fun tagEventWidgetReferralClick() {
        val params = Bundle()
        sendEvent("widget_referral_click", params)
    }

    /**
     * A null or blank mission id logs nothing at all: "  " returns early, while "m7" logs
     * referral_mission_click with mission_id "m7".
     */
    fun tagEventReferralMissionClick(missionId: String?) {
        if (missionId.isNullOrBlank()) return
        val params = Bundle()
        params.putString("mission_id", missionId)
        sendEvent("referral_mission_click", params)
    }

    fun tagEventReferralRewardClaimSuccess(rewardId: String) {
        val params = Bundle()
        params.putString("reward_id", rewardId)
        sendEvent("referral_reward_claim_success", params)
    }

    /**
     * The three reward-claim dialog events below carry the same reward_id key and differ only in
     * event name.
     */
    fun tagEventReferralDialogRewardClaimShow(rewardId: String) {
        val params = Bundle()
        params.putString("reward_id", rewardId)
        sendEvent("referral_dialog_reward_claim_show", params)
    }

    fun tagEventReferralDialogRewardClaimClick(rewardId: String) {
        val params = Bundle()
        params.putString("reward_id", rewardId)
        sendEvent("referral_dialog_reward_claim_click", params)
    }

    fun tagEventReferralDialogRewardClaimLaterClick(rewardId: String) {
        val params = Bundle()
        params.putString("reward_id", rewardId)
        sendEvent("referral_dialog_reward_claim_later_click", params)
    }

    fun tagEventReferralInviteFriendClick() {
        val params = Bundle()
        sendEvent("referral_invite_friend_click", params)
    }

    fun tagEventReferralWelcomeShow() {
        val params = Bundle()
        sendEvent("referral_welcome_show", params)
    }

    /**
     * The logged name uses the referral_welcome_ prefix, like the later-click event below, rather
     * than the method's own name.
     */
    fun tagEventReferralBonusClick() {
        val params = Bundle()
        sendEvent("referral_welcome_bonus_click", params)
    }

    fun tagEventReferralLaterClick() {
        val params = Bundle()
        sendEvent("referral_welcome_later_click", params)
    }

    fun tagEventReferralHistoryView() {
        val params = Bundle()
        sendEvent("referral_history_view", params)
    }

    fun tagEventReferralRewardListView() {
        val params = Bundle()
        sendEvent("referral_reward_list_view", params)
    }

    fun tagEventReferralRewardDetailView(rewardId: String) {
        val params = Bundle()
        params.putString("reward_id", rewardId)
        sendEvent("referral_reward_detail_view", params)
    }

    /**
     * The type string is logged unchanged, and nothing here checks it against a fixed set.
     */
    fun tagEventReferralShare(type: String) {
        val params = Bundle()
        params.putString("type", type)
        sendEvent("referral_share", params)
    }

    fun tagEventWidgetDiscountPackageClick() {
        val params = Bundle()
        sendEvent("widget_discount_package_click", params)
    }

    /**
     * Has the same guard as tagEventReferralMissionClick, so a null or blank mission id drops the
     * event.
     */
    fun tagEventReferralCollectRewardClick(missionId: String?) {
        if (missionId.isNullOrBlank()) return
        val params = Bundle()
        params.putString("mission_id", missionId)
        sendEvent("referral_collect_reward_click", params)
    }

    /**
     * The show, positive and negative events below share the dialog_name key, so one dialog name
     * ties the three together.
     */
    fun tagEventReferralDialogShow(dialogName: String) {
        val params = Bundle()
        params.putString("dialog_name", dialogName)
        sendEvent("referral_dialog_show", params)
    }

    fun tagEventReferralPositiveActionClick(dialogName: String) {
        val params = Bundle()
        params.putString("dialog_name", dialogName)
        sendEvent("referral_dialog_positive_action_click", params)
    }

    fun tagEventReferralNegativeActionClick(dialogName: String) {
        val params = Bundle()
        params.putString("dialog_name", dialogName)
        sendEvent("referral_dialog_negative_action_click", params)
    }

    fun tagEventReferralView() {
        val params = Bundle()
        sendEvent("referral_view", params)
    }
}
