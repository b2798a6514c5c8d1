/*
 * Holds overall revenue alongside coin, key and bonus amounts, a service count, a yearly summary
 * and an optional list of per-date entries, and gives two of the figures as display text.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.helper.NumberFormatHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevenueModel(
    @SerializedName("overallRevenue")
    var overallRevenue: Float = 0.0F,
    @SerializedName("bonus")
    var bonus: Float = 0.0F,
    @SerializedName("coin")
    var coin: Float = 0.0F,
    @SerializedName("key")
    var key: Float = 0.0F,
    @SerializedName("services")
    var services: Int = 0,
    @SerializedName("summaryRevenueYear")
    var summaryRevenueYear: Float = 0.0F,
    @SerializedName("revenueInfos")
    var revenueInfos: List<RevenueInfosModel>? = null
) : Parcelable {

    /**
     * Exactly zero returns the literal "0" without calling NumberFormatHelper; any other value,
     * negatives included, goes through the helper.
     */
    fun getOverallRevenue(): String {
        return if (overallRevenue != 0.0F) NumberFormatHelper.getNumberWithFormatTwoDigits(
            overallRevenue
        ) else
            "0"
    }

    /**
     * Same zero rule as getOverallRevenue, applied to summaryRevenueYear.
     */
    fun getSummaryRevenueYear(): String {
        return if (summaryRevenueYear != 0.0F) NumberFormatHelper.getNumberWithFormatTwoDigits(
            summaryRevenueYear
        ) else
            "0"
    }
}
