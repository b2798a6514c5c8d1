/*
 * Runs a follow request through the use case on the view model's coroutine scope and reports the
 * outcome two ways. Any ResultFailed is posted to errorLiveData, which both overloads share. The
 * caller also hears back, either with the raw Result or through loading and follow-status
 * callbacks.
 */
package com.melnevex.garvato.flow.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch

class FollowUserViewModel(internal val followUserUseCase: FollowUserUseCase) : ScopedViewModel() {

    internal val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    fun followUser(userId: Int, nickname: String, callback: ((Result<Unit>) -> Unit)? = null) = launch {
        // A failure is posted to errorLiveData; the callback gets the Result either way.
        val result = followUserUseCase.execute(userId)
        // postValue queues the value for the main thread, so this works on whichever thread the
        // coroutine resumes.
        if (result is ResultFailed) _errorLiveData.postValue(result.failed)
        callback?.invoke(result)
    }

    /**
     * onLoading fires before the request starts. onFollowStatus gets true only for ResultSuccess,
     * so any other result reports false.
     */
    fun followUser(userId: Int, nickname: String, callback: FollowStatusCallBack?) = launch {
        callback?.onLoading()
        val result = followUserUseCase.execute(userId)
        if (result is ResultFailed) _errorLiveData.postValue(result.failed)
        callback?.onFollowStatus(result is ResultSuccess)
    }
}
