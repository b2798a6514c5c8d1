/*
 * Gson-read search hit whose source is a ServicesModel, made Parcelable through @Parcelize so
 * Android components can pass it along.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchServiceResponseData(
    @SerializedName("source")
    val source: ServicesModel?
) : Parcelable
