/*
 * Bundles one inventory item's image link, text, expiry, stack count, product and item types,
 * status and id into a single value that can travel in a Bundle or Intent.
 */
package com.melnevex.garvato.flow.inventory.bottomsheet

import android.os.Parcelable
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.models.response.ItemType
import com.melnevex.garvato.models.response.RefProductType
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventoryDetailBottomSheetModel(
    val imageUrl: String,
    val title: String,
    val description: String,
    val expireDate: String,
    val stack: Int,
    val refProductType: RefProductType?,
    val status: ItemInventoryStatus,
    val itemType: ItemType?,
    val isExpired: Boolean,
    val actionUrl: String,
    val id: Int
) : Parcelable
