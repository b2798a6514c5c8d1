/*
 * Pairs the old gift at an index with the new list's gift at that same index, and stores that new
 * gift in the shared ref, so the ref holds the latest call's gift.
 */
package com.melnevex.garvato.flow.live.adapter

import com.melnevex.garvato.flow.live.model.GiftModel
import kotlin.jvm.internal.Ref

class GiftModelComparator(
    private val selectedGiftRef: Ref.ObjectRef<GiftModel?>,
    private val newGiftModels: ArrayList<GiftModel>
) : Function2<Int, GiftModel, GiftInnerAdapter.GiftModelCompareData> {
    override fun invoke(index: Int, oldGiftModel: GiftModel): GiftInnerAdapter.GiftModelCompareData {
        val newGiftModel = newGiftModels[index]
        selectedGiftRef.element = newGiftModel
        return GiftInnerAdapter.GiftModelCompareData(oldGiftModel, newGiftModel)
    }
}
