/*
 * Converts inventory item responses from the server into UI models, replacing each missing field
 * with a default so the defaulted fields never hold nulls. The untyped override casts its argument
 * and forwards to the typed overload. That overload maps each entry on its own and derives two
 * values: the stack count from the sub-id list and the remaining time from the expiry date string.
 */
package com.melnevex.garvato.flow.inventory.mapper

import com.melnevex.garvato.base.CommonMapper
import com.melnevex.garvato.extension.dateTimeRemaining
import com.melnevex.garvato.extension.toDate
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.models.response.ItemInventoryStatus

class ItemInventoryMapper : CommonMapper<Any?, Any> {
    /**
     * The cast is unchecked; a null argument flows through to the typed overload and comes back as
     * an empty list.
     */
    override fun mapToModel(type: Any?): Any = mapToModel(type as List<ItemInventoryResponse>?)

    fun mapToModel(type: List<ItemInventoryResponse>?): List<ItemInventoryUiData> {
        return type?.map {
            val id = it.id ?: 0
            val subIds = it.subIds ?: listOf()
            val categoryId = it.categoryId ?: 0
            val title = it.title ?: ""
            val description = it.description ?: ""
            val imageUrl = it.imageUrl ?: ""
            val isNew = it.isNew ?: false
            val userId = it.userId ?: 0
            val createdDate = it.createdDate ?: ""
            val modifiedDate = it.modifiedDate ?: ""
            val expiredDate = it.expiredDate ?: ""
            val actionUrl = it.actionUrl ?: ""
            val type = it.type
            val itemObject = it.itemObject
            val itemObjects = it.itemObjects
            // A missing status is treated as expired.
            val status = it.status ?: ItemInventoryStatus.EXPIRE
            // Counts from the raw list, so a null subIds gives 0, matching the size of the
            // defaulted empty list.
            val selectingCount = it.subIds?.count() ?: 0
            // Stays null when the expiry date is absent or toDate yields null; otherwise the
            // remaining time is read from the parsed date.
            val expiredTime = it.expiredDate?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ")?.let {
                it.dateTimeRemaining
            }

            ItemInventoryUiData(
                id = id,
                subId = subIds,
                title = title,
                description = description,
                imageUrl = imageUrl,
                userId = userId,
                isNew = isNew,
                catId = categoryId,
                createdDate = createdDate,
                modifiedDate = modifiedDate,
                expireDate = expiredDate,
                actionUrl = actionUrl,
                itemType = type,
                status = status,
                itemObject = itemObject,
                itemObjects = itemObjects,
                timeRemaining = expiredTime,
                stack = selectingCount
            )
        } ?: listOf()
    }
}
