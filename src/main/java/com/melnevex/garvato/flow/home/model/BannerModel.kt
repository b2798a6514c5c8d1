/*
 * Banner data read from JSON through Gson field names: id, image, link and an aspect ratio string
 * such as "16:9". The ratio helpers split that string and divide its two parts. Equality compares
 * all four fields.
 */
package com.melnevex.garvato.flow.home.model

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BannerModel {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("imageUrl")
    var imageUrl: String? = null
    @SerializedName("linkUrl")
    var linkUrl: String? = null
    @SerializedName("aspectRatio")
    var aspectRatio: String = ""

    override fun equals(other: Any?): Boolean {
        if (other != null && other is BannerModel) {
            val otherModel = other as BannerModel?
            return this.id == otherModel!!.id && this.imageUrl == otherModel.imageUrl && this.linkUrl == otherModel.linkUrl && this.aspectRatio == otherModel.aspectRatio
        }
        return false
    }

    /**
     * Divides width by height, so "16:9" gives about 1.78. With no ':' the parts list is empty,
     * and the result is 0f, which callers can take to mean there is no ratio.
     */
    fun getNormalizedAspectRatio(): Float {

        val temp = getAspectRatioParts()
        if (temp.isEmpty()) return 0f
        val first = temp[0]
        val second = temp[1]

        return first / second
    }

    // Splits an "width:height" ratio string into its two numbers; empty if there is no ':'.
    fun getAspectRatioParts(): ArrayList<Float>{

        val list = ArrayList<Float>()

        if (!TextUtils.isEmpty(aspectRatio) && aspectRatio.contains(":")) {

            // The string is split at the first ':' only, so in "4:3:2" the second part is "3:2".
            // parseFloat then throws NumberFormatException, as it does for any non-numeric part.
            val firstIndexString = aspectRatio.substring(0, aspectRatio.indexOf(":"))
            val lastIndexString = aspectRatio.substring(aspectRatio.indexOf(":") + 1)

            val firstIndexNumber = java.lang.Float.parseFloat(firstIndexString)
            val lastIndexNumber = java.lang.Float.parseFloat(lastIndexString)

            list.add(firstIndexNumber)
            list.add(lastIndexNumber)

        }
        return list
    }


}
