/*
 * Sends a forgot-password request for an email, pairing it with the API key from the given
 * AppContext, and posts the use case's Result to changePasswordResult, which the screen reads
 * through changePasswordResponse. Only the final result is posted, with no loading state before
 * it. Each call launches its own coroutine, so whichever finishes last sets the value.
 */
package com.melnevex.garvato.flow.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.login.domain.SendRequestToChangePasswordUseCase
import com.melnevex.garvato.flow.login.model.auth.result.ObForgotPassResult
import com.melnevex.garvato.models.request.ForgotPasswordRequest
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(val sendRequestToChangePasswordUseCase: SendRequestToChangePasswordUseCase) :
    ScopedViewModel() {

    val changePasswordResult = MutableLiveData<Result<ObForgotPassResult>>()

    val changePasswordResponse: LiveData<Result<ObForgotPassResult>>
        get() = changePasswordResult


    fun requestToChangePassword(email: String, appContext: AppContext) {
        viewModelScope.launch {
            //ไม่ให้เด้ง loading
            changePasswordResult.value =
                sendRequestToChangePasswordUseCase.execute(
                    ForgotPasswordRequest(appContext.melnevexApiKey, email)
                )
        }
    }
}
