/*
 * Records a gift selection as three indices into nested lists: the category, then a chunk of that
 * category's gifts, then an item within that chunk; -1 in any index means unset.
 */
package com.melnevex.garvato.flow.live.model

import com.melnevex.garvato.models.response.GiftCategoryUiData

data class SelectedGiftPositionModel(
    var categoryPosition: Int = -1,
    var chunkedGiftsPosition: Int = -1,
    var selectedItemInChuckPosition: Int = -1
) {

    /**
     * All three levels are indexed directly, so an unset -1 or a stale index fails the lookup;
     * check isValid first.
     */
    fun getGiftModel(giftCategoryUiData: List<GiftCategoryUiData>): GiftModel {

        return giftCategoryUiData[categoryPosition]
                .chunkedGiftUiDataList[chunkedGiftsPosition]
                .giftModels[selectedItemInChuckPosition]
    }

    fun getGiftModelList(giftCategoryUiData: List<GiftCategoryUiData>): ArrayList<GiftModel> {

        return giftCategoryUiData[categoryPosition]
                .chunkedGiftUiDataList[chunkedGiftsPosition]
                .giftModels

    }

    fun isValid(): Boolean {
        return categoryPosition > -1 && chunkedGiftsPosition > -1 && selectedItemInChuckPosition > -1
    }

}
