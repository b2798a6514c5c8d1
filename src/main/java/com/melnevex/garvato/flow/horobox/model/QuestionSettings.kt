/*
 * Holds question settings read from JSON, with each field bound to the key named in its
 * annotation.
 */
package com.melnevex.garvato.flow.horobox.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is nullable. Durations are Long, counts and extendPriceMinimum are Int, and the priority
 * prices and rate are Float, so each key is parsed into that number type.
 */
data class QuestionSettings(
        @SerializedName("id") val id: String? = null,
        @SerializedName("expireExtend") val expireExtend: Long,
        @SerializedName("limit") val limit: Int,
        @SerializedName("timePeriodExtend") val timePeriodExtend: Long,
        @SerializedName("extendPriceMinimum") val extendPriceMinimum: Int,
        @SerializedName("priorityPrice") val priorityPrice: Float,
        @SerializedName("priorityPriceMinimum") val priorityPriceMinimum: Float,
        @SerializedName("priorityLimit") val priorityLimit: Int,
        @SerializedName("priorityRevenueRate") val priorityRevenueRate: Float
)
