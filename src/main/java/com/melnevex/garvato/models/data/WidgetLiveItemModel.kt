/*
 * Widget item carrying a list of live data entries, which is empty rather than null when not
 * supplied.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.live.model.WidgetLiveData

data class WidgetLiveItemModel(
    val widgetLiveDataList: List<WidgetLiveData> = emptyList()
) : BaseWidgetItemsModel()
