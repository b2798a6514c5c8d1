/*
 * Same id and nullable name pair as the short skill model, with Gson key mapping, Parcelable, and
 * defaults of zero and null.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkillModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
) : Parcelable
