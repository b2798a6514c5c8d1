/*
 * Holds one dated revenue entry: a service count plus coin, key, bonus and revenue amounts, filled
 * by Gson from matching keys.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class RevenueInfosModel(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("services")
    var services: Int = 0,
    @SerializedName("coins")
    var coins: Float = 0.0F,
    @SerializedName("keys")
    var keys: Float = 0.0F,
    @SerializedName("bonus")
    var bonus: Float = 0.0F,
    @SerializedName("revenue")
    var revenue: Float = 0.0F
) : Parcelable
