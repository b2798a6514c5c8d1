/*
 * Pairs a category title, empty by default, with its GiftUiData list.
 */
package com.melnevex.garvato.models.response

data class GiftCategoryUiData(
    val categoryTitle: String = "",
    val chunkedGiftUiDataList: ArrayList<GiftUiData>
)
