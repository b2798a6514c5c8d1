/*
 * Holds one search hit whose nullable source user Gson reads from the "source" key, with Parcelize
 * generating the Parcelable code.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.ShortUserModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTellerResponseData(
    @SerializedName("source")
    val source: ShortUserModel?
) : Parcelable
