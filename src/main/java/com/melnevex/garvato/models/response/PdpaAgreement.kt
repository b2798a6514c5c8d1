/*
 * Describes one consent agreement that Gson parses from snake-case JSON keys, and makes it
 * Parcelable so Android components can pass it along. Every property is nullable and defaults to
 * null, and only isAccepted is a var, so the accepted flag can change after parsing. The companion
 * builds a fixed list of sample agreements.
 */
package com.melnevex.garvato.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdpaAgreement(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_accepted")
    var isAccepted: Boolean? = null,
    @SerializedName("is_required")
    val isRequired: Boolean? = null,
    @SerializedName("published_date")
    val publishedDate: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("warning")
    val warning: String? = null,
) : Parcelable {


    companion object {
        fun mockPdpaResponse(): List<PdpaAgreement> {
            val list = mutableListOf<PdpaAgreement>()
            // The range 0..10 is inclusive, so the list holds eleven items with ids 0 through 10.
            for (i in 0..10) {
                val title = "title $i"
                val content = "content $i"
                val isAccepted = false
                // Even indices are required: 0, 2, 4, 6, 8 and 10 give six required items and five
                // optional ones.
                val isRequired = i % 2 == 0
                val publishedDate = "2022-05-19T07:58:22.546Z"
                val type = "term"
                val version = 1
                val warning =
                    "*If you decline, You will miss a chance to receive our benefits Notification recomendation who using Garvato and  notification."
                // Arguments are positional, so they must follow the constructor order, with
                // content before id and title after publishedDate.
                val pdpaAgreement =
                    PdpaAgreement(
                        content,
                        i,
                        isAccepted,
                        isRequired,
                        publishedDate,
                        title,
                        type,
                        version,
                        warning
                    )
                list.add(pdpaAgreement)
            }
            return list
        }

    }
}
