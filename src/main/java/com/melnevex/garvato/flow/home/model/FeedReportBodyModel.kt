/*
 * Builds the JSON body for a report on a feed item from a numeric type, a comment, an image URL
 * and an optional reference code.
 */
package com.melnevex.garvato.flow.home.model

import org.json.JSONException
import org.json.JSONObject

class FeedReportBodyModel(val type: Int, comment: String, imageUrl: String, val refIdCode: String? ) {

    var comment: String = ""
        private set
    var imageUrl: String = ""
        private set

    init {
        this.comment = comment
        this.imageUrl = imageUrl
    }

    /**
     * A null refIdCode makes JSONObject.put drop that key, so the key is omitted from the body
     * rather than sent as null.
     */
    fun toJsonObject() : JSONObject{
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type",type)
            jsonObject.put("comment",comment)
            jsonObject.put("imageUrl",imageUrl)
            jsonObject.put("refIdCode",refIdCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }
}
