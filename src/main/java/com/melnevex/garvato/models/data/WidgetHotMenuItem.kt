/*
 * Widget menu item read by Gson, with an optional action URL and recommend flag that stay null
 * when absent from the JSON.
 */
package com.melnevex.garvato.models.data

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel

data class WidgetHotMenuItem(
    @SerializedName("actionUrl")
    val actionUrl: String? = null,
    @SerializedName("isRecommend")
    val isRecommend: Boolean? = null
) : BaseWidgetItemsModel()
