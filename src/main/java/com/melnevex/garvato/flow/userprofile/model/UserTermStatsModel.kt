/*
 * Records a user's acceptance of a term, with its id, accepted flag and creation date kept as a
 * raw string.
 */
package com.melnevex.garvato.flow.userprofile.model

import com.google.gson.annotations.SerializedName

class UserTermStatsModel {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("accepted")
    var accepted: Boolean? = null

    @SerializedName("createDate")
    var createDate: String? = null
}
