/*
 * Applies a referral code entered in a dialog through the same use case and reports the Result
 * through a SingleLiveEvent.
 */
package com.melnevex.garvato.flow.referral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.referral.domain.ApplyReferralCodeUseCase
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.launch

class ReferralDialogViewModel(val applyReferralCodeUseCase: ApplyReferralCodeUseCase) :
    ScopedViewModel() {

    val _applyReferralCodeResult = SingleLiveEvent<Result<Unit>>()

    val applyReferralCodeResult: LiveData<Result<Unit>>
        get() = _applyReferralCodeResult

    /**
     * Each call starts its own coroutine, so repeated taps each run the use case, and their
     * results are posted in the order the calls complete.
     */
    fun applyReferralCode(referralCode: String) {
        viewModelScope.launch {
            val result = applyReferralCodeUseCase.execute(referralCode)
            // postValue delivers on the main thread, so the coroutine does not need to switch
            // dispatcher first.
            _applyReferralCodeResult.postValue(result)
        }
    }
}
