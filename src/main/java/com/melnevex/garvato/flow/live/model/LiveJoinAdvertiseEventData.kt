/*
 * Immutable payload of a viewer-join event, mapped through its Gson keys. Only userId has no
 * default value, and because this is a data class, equals and copy() use all five fields.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.FrameModel

data class LiveJoinAdvertiseEventData(
    @SerializedName("userId") val userId: Int,
    @SerializedName("profileImageUrl") val profileImageUrl: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("frame") val frame: FrameModel? = null
)
