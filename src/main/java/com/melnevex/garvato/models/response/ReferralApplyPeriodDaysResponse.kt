/*
 * Carries the number of days in the referral apply period, which stays null when the key is
 * absent.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class ReferralApplyPeriodDaysResponse(
    @SerializedName("applyPeriodDays")
    val applyPeriodDays: Int? = null
)
