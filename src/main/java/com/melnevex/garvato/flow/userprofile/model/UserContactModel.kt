/*
 * Holds a user's contact details with their verification statuses and remarks as read by Gson, and
 * builds a smaller JSON body with only the editable contact fields.
 */
package com.melnevex.garvato.flow.userprofile.model

import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class UserContactModel {
    @SerializedName("id")
    val id: Int? = 0

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("description")
    val description: String? = ""

    @SerializedName("mobileNumber")
    var mobileNumber: String? = ""

    @SerializedName("facebook")
    var facebook: String? = ""

    @SerializedName("createdDate")
    val createdDate: Date? = null

    @SerializedName("modifiedDate")
    var modifiedDate: Date? = null

    @SerializedName("emailStatus")
    val emailStatus: Int? = null

    @SerializedName("emailRemark")
    var emailRemark: String? = ""

    @SerializedName("mobileNumberStatus")
    val mobileNumberStatus: Int? = null

    @SerializedName("mobileNumberRemark")
    val mobileNumberRemark: String? = ""

    /**
     * Has no SerializedName key; toSendJsonObject reads it to decide whether facebook goes into
     * the outgoing JSON.
     */
    var isVnStore: Boolean = false

    /**
     * Puts email and mobileNumber, and puts facebook only when isVnStore is true; with org.json a
     * null value removes that key, and after a JSONException the partly filled object is still
     * returned.
     */
    fun toSendJsonObject(): JSONObject {
        val jObject = JSONObject()
        try {
            jObject.put("email", email)
            jObject.put("mobileNumber", mobileNumber)
            if (isVnStore) jObject.put("facebook", facebook)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jObject
    }
}
