/*
 * Collects a service's fields and turns them into an org.json object through toJsonObject.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class ServicesBodyModel(
    val title: String?,
    val detail: String?,
    var price: String?,
    val type: Int?,
    val memo: String?,
    val imageUrlsList: List<String>,
    val isRequireUserInfo: Boolean,
    val isActive: Boolean,
    val categoryId: Int,
    val isRequiredLocation: Boolean
) {

    init {
        // Needs GarvaToApplication.instance set before construction. Only an exact match with the
        // free label becomes "0"; null or other text stays.
        if (price == GarvaToApplication.instance.applicationContext.resources.getString(R.string.common_free_label)) price =
            "0"
    }

    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        try {
            // A null value makes put drop the key, so a null title, detail, price, type or memo is
            // left out.
            json.put("title", title)
            json.put("detail", detail)
            json.put("price", price)
            json.put("type", type)
            // Wrapped in a JSONArray so the list is written as a JSON array under "imageUrls".
            json.put("imageUrls", JSONArray(imageUrlsList))
            json.put("isRequireUserInfo", isRequireUserInfo)
            json.put("isActive", isActive)
            json.put("memo", memo)
            json.put("categoryId", categoryId)
            json.put("isRequiredLocation", isRequiredLocation)
        } catch (e: JSONException) {
            // On failure the object is still returned, holding the keys put so far.
            e.printStackTrace()
        }
        return json
    }
}
