package com.melnevex.garvato.flow.fortune.widget.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class WidgetBannerItemsModel : BaseWidgetItemsModel() {

    @SerializedName("actionUrl")
    var actionUrl: String = ""

    @SerializedName("aspectRatio")
    var aspectRatio: String = ""

    // Parses "width:height" and appends both values to the given list
    private fun subStringRatio(text: String, aspectRatioHome: ArrayList<Float>): ArrayList<Float> {
        // The caller's list is filled in place and returned.
        var aspectRatio = aspectRatioHome
        if (text.contains(":")) {
            val width = text.trim().substring(0, text.indexOf(":"))
            val height = text.trim().substring(text.indexOf(":") + 1)
            // toFloat throws on non-numeric text, and the caller's catch handles it.
            aspectRatio.add(width.toFloat())
            aspectRatio.add(height.toFloat())
        }
        return aspectRatio
    }

    /**
     * Returns width then height. For example "16:9,4:3" gives [16.0, 9.0], and an empty value
     * gives the 10:3 default. Text with no colon gives an empty list.
     */
    fun getAspectRatioValues(): ArrayList<Float> {

        var aspectRatioHome: ArrayList<Float> = arrayListOf()
        if (!TextUtils.isEmpty(aspectRatio)) { // if-Check: Null
            try {
                // only the first of several comma-separated ratios is used
                if (aspectRatio.contains(",")) {
                    val textSplit = aspectRatio.split(",")
                    if (textSplit.isNotEmpty()) {
                        aspectRatioHome = subStringRatio(textSplit[0], aspectRatioHome)
                    }
                } else {
                    aspectRatioHome = subStringRatio(aspectRatio.trim(), aspectRatioHome)
                }
            } catch (ex: Exception) { // malformed ratio: fall back to default
                aspectRatioHome.add(10f)
                aspectRatioHome.add(3f)
            }
        } else { // set Default-ratio
            aspectRatioHome.add(10f)
            aspectRatioHome.add(3f)
        }

        return aspectRatioHome
    }

}
