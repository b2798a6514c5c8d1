/*
 * Parcelable bundle of a revenue model, a dashboard and three RevenueSummaryModel parts for
 * service, live and premium, each nullable and unset by default.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyRevenueDetailModel(
        var revenueModel: RevenueModel? = null,
        var revenueDashboardModel: RevenueDashboardModel? = null,
        var serviceSummaryModel: RevenueSummaryModel? = null,
        var liveSummaryModel: RevenueSummaryModel? = null,
        var premiumSummaryModel : RevenueSummaryModel? = null
) : Parcelable
