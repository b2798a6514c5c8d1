/*
 * Holds one village as Gson reads it from JSON and as it passes between Android components as a
 * Parcelable generated by @Parcelize. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor and Gson starts from these defaults when a key is absent.
 */
package com.melnevex.garvato.flow.village.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Some property names differ from their JSON keys: isRegister becomes isRegistrable, and
 * revenueDaily, revenueMonthly and revenuePreviousMonthly become revenueToday, revenueCurrentMonth
 * and revenuePreviousMonth. Renaming a property leaves parsing intact, but changing a
 * SerializedName value changes which key is read.
 */
@Parcelize
data class Village(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("coverImageUrl") val coverImageUrl: String? = null,
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("isRegister") val isRegistrable: Boolean = false,
    @SerializedName("isMember") val isMember: Boolean = false,
    @SerializedName("isMemberFull") val isMemberFull: Boolean = false,
    @SerializedName("revenueDaily") val revenueToday: Double = 0.0,
    @SerializedName("revenueMonthly") val revenueCurrentMonth: Double = 0.0,
    @SerializedName("revenuePreviousMonthly") val revenuePreviousMonth: Double = 0.0,
    @SerializedName("tier") val tier: String = "",
    @SerializedName("memberCount") val memberCount: Int = 0,
    @SerializedName("createdDate") val createdDate: Date? = null,
    @SerializedName("modifiedDate") val modifiedDate: Date? = null
) : Parcelable
