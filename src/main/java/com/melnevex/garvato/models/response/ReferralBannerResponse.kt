/*
 * Describes one referral banner read from JSON: its id, title, image and link URLs, and an aspect
 * ratio kept as a string, all nullable.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class ReferralBannerResponse(
    @SerializedName("aspectRatio")
    val aspectRatio: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("title")
    val title: String? = null
)
