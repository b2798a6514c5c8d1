/*
 * Pairs each referral path with an optional action key string. The paths nest under /referral and
 * go deeper for onboarding and rewards.
 */
package com.melnevex.garvato.enum_

enum class SchemeReferralEnum(val path: String, val actionScheme: String?) {
    /**
     * The base path is the only entry that has no action key.
     */
    REFERRAL(
        path = "/referral",
        actionScheme = null
    ),
    REFERRAL_ON_BOARDING(
        path = "/referral/onboarding",
        actionScheme = "KEY_REFERRAL_SCHEME_CHECK_QUESTION"
    ),
    REFERRAL_REWARDS(
        path = "/referral/rewards",
        actionScheme = "KEY_REFERRAL_SCHEME_OPEN_REWARDS"
    ),
    REFERRAL_REWARDS_DETAIL(
        path = "/referral/rewards/detail",
        actionScheme = "KEY_REFERRAL_SCHEME_OPEN_REWARDS_DETAIL"
    ),
    REFERRAL_REWARDS_HISTORY(
        path = "/referral/rewards/history",
        actionScheme = "KEY_REFERRAL_SCHEME_OPEN_REWARDS_HISTORY"
    ),
}
