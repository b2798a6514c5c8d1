/*
 * Holds an access token mapped by Gson, with its permissions and its valid and expiry times in
 * epoch milliseconds, and checks whether the expiry time has passed.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class MicroServiceModel {
    @SerializedName("validDate")
    var validDate: Long? = null

    @SerializedName("expiredDate")
    var expiredDate: Long? = null

    @SerializedName("permissions")
    var permissions: MutableList<String>? = null

    @SerializedName("accessToken")
    var accessToken: String? = null

    /**
     * A missing expiredDate counts as not expired; at exactly the expiry millisecond the token
     * still counts as valid, because after() is strict.
     */
    fun isTokenExpire(): Boolean {
        if (this.expiredDate != null) {
            val nowDate = Calendar.getInstance()
            val expiredDate = Date(expiredDate!!)
            return nowDate.time.after(expiredDate)
        }
        return false
    }
}
