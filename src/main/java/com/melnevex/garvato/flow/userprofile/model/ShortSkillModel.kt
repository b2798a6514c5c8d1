/*
 * Carries a skill's id and nullable name, read from JSON through Gson and parceled between Android
 * components.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortSkillModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
) : Parcelable
