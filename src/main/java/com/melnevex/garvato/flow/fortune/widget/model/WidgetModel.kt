/*
 * Describes one widget read from JSON: its layout, type, title, action URL, active flag, app codes
 * and items.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName

class WidgetModel {
    @SerializedName("layout")
    var layout: Int = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String = ""

    /**
     * Typed as Any, so Gson keeps each item untyped, such as a map for a JSON object.
     */
    @SerializedName("items")
    val originalItemModel: ArrayList<Any>? = null

    @SerializedName("type")
    var type: String = ""

    @SerializedName("actionUrl")
    var actionUrl: String = ""

    @SerializedName("isActive")
    var isActive: Boolean = false

    @SerializedName("appCodes")
    var appCodes: ArrayList<String>? = null

    var itemsModel: ArrayList<BaseWidgetItemsModel>? = null
}
