/*
 * Carries one inventory item for display, parcelable so it can pass between Android components,
 * with selection and remaining-time fields left mutable for UI updates.
 */
package com.melnevex.garvato.models.data

import android.os.Parcelable
import com.melnevex.garvato.extension.DateTimeData
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.models.response.ItemObject
import com.melnevex.garvato.models.response.ItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemInventoryUiData(
  val id: Int,
  val subId: List<Int>,
  val title: String,
  val description: String,
  val imageUrl: String,
  val userId: Int,
  val isNew: Boolean,
  val catId: Int,
  val createdDate: String,
  val modifiedDate: String,
  val expireDate: String,
  val actionUrl: String,
  val itemType: ItemType?,
  val status: ItemInventoryStatus,
  val itemObject: ItemObject? = null,
  val itemObjects: List<ItemObject>? = null,
  var timeRemaining: DateTimeData?,
  val stack: Int,
  var isSelected: Boolean = false,
) : Parcelable {

  /**
   * Getter-only and excluded from the parcel, so after unparceling it is recomputed from the
   * restored status and cannot drift from it.
   */
  @kotlinx.parcelize.IgnoredOnParcel
  val isExpired: Boolean
    get() {
      return status == ItemInventoryStatus.EXPIRE
    }

}
