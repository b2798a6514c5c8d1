/*
 * Gson maps a user key id and a permission list into this class; each stays null when the JSON
 * lacks it.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName

class MicroServiceValidateModel {
    @SerializedName("userKeyId")
    var userKeyId: Long? = null

    @SerializedName("permissions")
    var permissions: MutableList<String>? = null
}
