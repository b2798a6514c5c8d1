/*
 * RegisterViewModel sends a registration request through RegisterUseCase in a coroutine and
 * publishes the finished result on registerData for observers. It is a CoroutineScope through
 * ScopedViewModel, which is why launch can be called without a receiver.
 */
package com.melnevex.garvato.flow.login.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.login.register.domain.RegisterUseCase
import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.models.request.RegisterRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.launch

class RegisterViewModel(val registerUseCase: RegisterUseCase) : ScopedViewModel() {

    /**
     * This private backing field is written only by register, so outside classes can observe the
     * result but cannot change it.
     */
    private val _registerData = MutableLiveData<Result<RegisterData>>()

    val registerData: LiveData<Result<RegisterData>>
        get() = _registerData

    /**
     * Each call starts its own coroutine, so overlapping calls post their results in the order
     * they finish.
     */
    fun register(request: RegisterRequest) {
        launch {
            // ResultLoading is ignored, so observers never get a loading state from here, only the
            // final success or failure.
            when (val data = registerUseCase.execute(request)) {
                is ResultSuccess -> {
                    // postValue works from any thread, but two quick posts may merge, so observers
                    // may see only the latest one.
                    _registerData.postValue(data)
                }
                is ResultFailed -> {
                    _registerData.postValue(data)
                }
                is ResultLoading -> {}
            }
        }
    }
}
