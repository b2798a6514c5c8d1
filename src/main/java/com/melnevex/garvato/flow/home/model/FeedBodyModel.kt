/*
 * Holds the caption, action URL and attached files for a feed post and turns them into an org.json
 * JSONObject. toJsonObject first writes each file into a JSON array, then puts that array next to
 * the caption and action URL.
 */
package com.melnevex.garvato.flow.home.model

import com.melnevex.garvato.services.model.FileModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FeedBodyModel(
    val caption: String?,
    val actionUrl: String?,
    val fileUrl: List<FileModel>?
) {

    // embeddedPostId is accepted but not stored
    constructor(
        embeddedPostId: Int,
        caption: String,
        actionUrl: String,
        fileUrl: List<FileModel>?
    ) : this(caption, actionUrl, fileUrl)

    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        val jsonArrayFileUrl = JSONArray()
        // A null fileUrl gives an empty array, not a missing key.
        if (fileUrl != null) {
            for (fileModel in fileUrl) {
                val jsonFileModel = JSONObject()
                jsonFileModel.put("id", fileModel.id)
                jsonFileModel.put("fileUrl", fileModel.fileUrl)
                jsonFileModel.put("fileType", fileModel.fileType)
                // The JSON key is "createdDate", while the value comes from the createDate
                // property.
                jsonFileModel.put("createdDate", fileModel.createDate)
                jsonFileModel.put("thumbnailUrl", fileModel.thumbnailUrl)
                jsonArrayFileUrl.put(jsonFileModel)
            }
        }

        val jsonObject = JSONObject()
        // Only these three puts are caught here. A JSONException from the file loop above goes to
        // the caller, as @Throws declares. With org.json, putting a null caption or actionUrl
        // removes that key, so it is left out of the output.
        try {
            jsonObject.put("caption", caption)
            jsonObject.put("actionUrl", actionUrl)
            jsonObject.put("fileUrl", jsonArrayFileUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject

    }
}
