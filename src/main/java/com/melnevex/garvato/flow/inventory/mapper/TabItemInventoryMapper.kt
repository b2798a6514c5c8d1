/*
 * Maps inventory category responses into tab UI models, with the first tab marked selected.
 */
package com.melnevex.garvato.flow.inventory.mapper

import com.melnevex.garvato.base.CommonMapper
import com.melnevex.garvato.models.data.TabItemInventoryUiData
import com.melnevex.garvato.models.response.InventoryCategoryResponse

class TabItemInventoryMapper : CommonMapper<Any?, Any> {
    override fun mapToModel(type: Any?): Any = mapToModel(type as List<InventoryCategoryResponse>?)

    fun mapToModel(type: List<InventoryCategoryResponse>?): List<TabItemInventoryUiData> {
        // Index 0 always gets the selected flag and never the new badge; for example, two
        // categories both with isNew true give (false, true) and then (true, false).
        return type?.mapIndexed { index, it ->
            TabItemInventoryUiData(it.id ?: 0, it.title ?: "", (index != 0 && it.isNew == true), index == 0)
        } ?: listOf()
    }
}
