/*
 * Sends referral-program and widget analytics events through the shared AnalyticsManager. Events
 * with no data call manager.trackEvent with a fixed name. Events that carry one string, such as a
 * mission id, reward id, dialog name or share type, go through CommonHelpers.trackDataEvent, which
 * receives the value, an integer, the manager and the event name. No method keeps state.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import unnamed.CommonHelpers

class ReferralTracker(manager: AnalyticsManager) : BaseTracker(manager) {

    fun trackLeftMenuReferralCodeClickEvent() {
        manager.trackEvent("left_menu_referral_code_click")
    }

    /**
     * The recorded event name is referral_welcome_bonus_click; reports see that string, not the
     * method name.
     */
    fun trackReferralBonusClickEvent() {
        manager.trackEvent("referral_welcome_bonus_click")
    }

    /**
     * A null or blank missionId, such as "" or "  ", makes takeUnless yield null, so no event is
     * sent. Only a non-blank id reaches trackDataEvent.
     */
    fun trackReferralCollectRewardClickEvent(missionId: String?) {
        missionId?.takeUnless {
            it.isBlank()
        }?.let { CommonHelpers.trackDataEvent(it, 12, manager, "referral_collect_reward_click") }
    }

    /**
     * Unlike the mission methods, reward ids and dialog names are forwarded without a blank check,
     * so an empty string still reaches trackDataEvent.
     */
    fun trackReferralDialogRewardClaimClickEvent(rewardId: String) {
        CommonHelpers.trackDataEvent(rewardId, 13, manager, "referral_dialog_reward_claim_click")
    }

    fun trackReferralDialogRewardClaimLaterClickEvent(rewardId: String) {
        CommonHelpers.trackDataEvent(rewardId, 14, manager, "referral_dialog_reward_claim_later_click")
    }

    fun trackReferralDialogRewardClaimShowEvent(rewardId: String) {
        CommonHelpers.trackDataEvent(rewardId, 15, manager, "referral_dialog_reward_claim_show")
    }

    fun trackReferralDialogShowEvent(dialogName: String) {
        CommonHelpers.trackDataEvent(dialogName, 16, manager, "referral_dialog_show")
    }

    fun trackReferralHistoryViewEvent() {
        manager.trackEvent("referral_history_view")
    }

    fun trackReferralInviteFriendClickEvent() {
        manager.trackEvent("referral_invite_friend_click")
    }

    fun trackReferralLaterClickEvent() {
        manager.trackEvent("referral_welcome_later_click")
    }

    fun trackReferralMissionClickEvent(missionId: String?) {
        missionId?.takeUnless {
            it.isBlank()
        }?.let { CommonHelpers.trackDataEvent(it, 17, manager, "referral_mission_click") }
    }

    fun trackReferralNegativeActionClickEvent(dialogName: String) {
        CommonHelpers.trackDataEvent(dialogName, 18, manager, "referral_dialog_negative_action_click")
    }

    fun trackReferralPositiveActionClickEvent(dialogName: String) {
        CommonHelpers.trackDataEvent(dialogName, 19, manager, "referral_dialog_positive_action_click")
    }

    fun trackReferralRewardClaimSuccessEvent(rewardId: String) {
        CommonHelpers.trackDataEvent(rewardId, 20, manager, "referral_reward_claim_success")
    }

    fun trackReferralRewardDetailViewEvent(rewardId: String) {
        CommonHelpers.trackDataEvent(rewardId, 21, manager, "referral_reward_detail_view")
    }

    fun trackReferralRewardListViewEvent() {
        manager.trackEvent("referral_reward_list_view")
    }

    fun trackReferralShareEvent(type: String) {
        CommonHelpers.trackDataEvent(type, 22, manager, "referral_share")
    }

    fun trackReferralViewEvent() {
        manager.trackEvent("referral_view")
    }

    fun trackReferralWelcomeShowEvent() {
        manager.trackEvent("referral_welcome_show")
    }

    fun trackWidgetDiscountPackageClickEvent() {
        manager.trackEvent("widget_discount_package_click")
    }

    fun trackWidgetReferralClickEvent() {
        manager.trackEvent("widget_referral_click")
    }

    /**
     * The companion object is empty and adds no members; it only gives a ReferralTracker.Companion
     * reference.
     */
    companion object
}
