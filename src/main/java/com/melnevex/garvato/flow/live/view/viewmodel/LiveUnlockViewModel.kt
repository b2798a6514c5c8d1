/*
 * Unlocks a live with coins or with a password through the same LiveUnlockUseCase. On success the
 * response goes to unLockLiveResult as ResultResponse.Success. On failure no error is published;
 * instead coinNotEnough is set in the state, true on the coin path and false on the password path.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.domain.LiveUnlockUseCase
import com.melnevex.garvato.flow.portune.domain.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.search.base.BaseViewModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.live.data.model.request.LiveUnlockRequest
import okhttp3.Response

class LiveUnlockViewModel internal constructor(
    val liveUnlockUseCase: LiveUnlockUseCase,
    internal val getCoinBalanceUseCase: GetCoinBalanceUseCase
) : BaseViewModel<LiveUnlockViewState>(LiveUnlockViewState()) {

    val unLockLiveResult: MutableLiveData<ResultResponse<Response>> = MutableLiveData()

    fun unlockLiveWithCoin(liveId: Int, unLockPrice: Int, userMelnevexId: Int?) {
        launchCatching(
            {
                unLockLiveResult.value = ResultResponse.Success(liveUnlockUseCase.execute(
                    LiveUnlockRequest(liveId)
                ))
            },
            {
                // Every error on the coin path is reported as too few coins, and the error value
                // itself is dropped.
                setState(getCurrentState().copy(coinNotEnough = EventAction(true)))
            }
        )
    }

    fun unlockLiveWithPassword(liveId: Int, password: String) {
        launchCatching(
            {
                unLockLiveResult.value = ResultResponse.Success(liveUnlockUseCase.execute(LiveUnlockRequest(liveId, password)))
            },
            {
                // A failed password unlock sets the flag to false, unlike the coin path, which
                // sets true.
                setState(getCurrentState().copy(
                        coinNotEnough = EventAction(
                            false
                        )
                    ))
            }
        )
    }

}
