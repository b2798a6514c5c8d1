/*
 * Applies a typed referral code through the use case and exposes its Result as LiveData for the
 * input screen.
 */
package com.melnevex.garvato.flow.referral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.referral.domain.ApplyReferralCodeUseCase
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.launch

class InputReferralViewModel(val applyReferralCodeUseCase: ApplyReferralCodeUseCase) :
    ScopedViewModel() {

    internal val _applyCode = MutableLiveData<Result<Unit>>()

    val applyCode: LiveData<Result<Unit>>
        get() = _applyCode

    fun applyReferralCode(code: String) {
        viewModelScope.launch {
            val response = applyReferralCodeUseCase.execute(code)
            // postValue hands the value to the main thread. If two calls finish before it is
            // delivered, observers see only the later Result.
            _applyCode.postValue(response)
        }
    }
}
