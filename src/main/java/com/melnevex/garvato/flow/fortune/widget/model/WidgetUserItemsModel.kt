/*
 * Models a user widget item with rank, movement, follow state, counts, ratings and an optional
 * frame.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.home.model.Frame

class WidgetUserItemsModel : BaseWidgetItemsModel() {
    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("username")
    var username: String = ""

    @SerializedName("movement")
    var movement: Int = 0

    @SerializedName("isRestricted")
    var isRestricted: Boolean = false

    @SerializedName("isFollowing")
    var isFollowing: Boolean = false

    /**
     * The type is inferred from the initializer: Int here, and Double for ratings below.
     */
    @SerializedName("followerCount")
    var followerCount = 0;

    @SerializedName("answerCount")
    var answerCount:Int=0

    @SerializedName("ratings")
    var ratings = 0.0

    @SerializedName("frame")
    var frame: Frame? = null
}
