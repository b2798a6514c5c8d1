/*
 * Exposes one reward product's detail and the result of buying it as read-only LiveData for a
 * screen to observe. Each public call starts a coroutine in the ScopedViewModel scope, runs a use
 * case on the IO dispatcher and stores the returned Result in a private MutableLiveData. Fetching
 * and purchasing are independent, so a purchase can be started before the detail has loaded.
 */
package com.melnevex.garvato.flow.referral.rewarddetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.referral.rewarddetail.domain.FetchRewardProductByIdUseCase
import com.melnevex.garvato.flow.referral.rewarddetail.domain.PurchaseRewardProductUseCase
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.utils.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReferralRewardDetailViewModel(
    private val fetchRewardDetail: FetchRewardProductByIdUseCase,
    val purchaseRewardUseCase: PurchaseRewardProductUseCase
) : ScopedViewModel() {

    private val rewardDetailData = MutableLiveData<Result<ReferralRewardListResponse>>()
    val purchaseStateData = MutableLiveData<Result<Unit>>()

    val rewardDetail: LiveData<Result<ReferralRewardListResponse>>
        get() = rewardDetailData

    val purchaseState: LiveData<Result<Unit>>
        get() = purchaseStateData

    /**
     * The use case runs inside withContext(Dispatchers.IO), and the assignment happens after it
     * returns, back in the launching context; LiveData.setValue must run on the main thread, so
     * this relies on that context being the main thread.
     */
    fun fetchRewardDetail(productId: String) {
        launch {
            rewardDetailData.value =
                withContext(Dispatchers.IO) { fetchRewardDetail.execute(productId) }
        }
    }

    /**
     * Repeated calls each launch their own coroutine, so the last one to finish sets
     * purchaseState.
     */
    fun purchaseRewardProduct(productId: String) {
        launch {
            purchaseStateData.value =
                withContext(Dispatchers.IO) { purchaseRewardUseCase.execute(productId) }
        }
    }
}
