package com.melnevex.garvato.flow.userprofile.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.ShortUserModel

/**
 * One review of a user, as the review list of the profile gives it (written from the adapters that
 * show it). isHeaderType and isLoadingType mark the list's header and loading rows.
 */
class UserReviewsModel {
    @SerializedName("user")
    var user: ShortUserModel = ShortUserModel()

    @SerializedName("rate")
    var rate: Float = 0f

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("reviewDate")
    var reviewDate: String? = null

    var isHeaderType: Boolean = false
    var isLoadingType: Boolean = false
}
