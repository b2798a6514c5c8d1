/*
 * Holds an id with separate host and audience settings; Gson fills it from JSON and Parcelize
 * generates its parcel code.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class LiveSettingModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("host")
    var host: LiveUserSettingModel? = null,
    @SerializedName("audience")
    var audience: LiveUserSettingModel? = null
) : Parcelable
