/*
 * Parcelable Gson model for one live user setting; pinService falls back to false when the key is
 * absent.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveUserSettingModel(
    @SerializedName("pinService")
    var pinService: Boolean = false
) : Parcelable
