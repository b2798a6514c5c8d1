package com.melnevex.garvato.flow.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.launch

class FollowUserViewModel(private val followUserUseCase: FollowUserUseCase) : ScopedViewModel() {

    internal val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    fun followUser(userId: Int, nickname: String, callback: ((Result<Unit>) -> Unit)? = null) = launch {
        // A null result from the use case skips the fold, so no error is posted and the callback
        // is never invoked.
        followUserUseCase.invoke(userId, nickname)?.fold({ error ->
            _errorLiveData.postValue(error)
            callback?.invoke(Result.Failure(error))
        }, { res ->
            callback?.invoke(Result.Success(res))
        })
    }

    fun followUser(userId: Int, nickname: String, callback: FollowStatusCallBack?) = launch {
        callback?.onStartLoading()
        // A null result skips both outcome callbacks, yet onEndLoading below still runs, so every
        // onStartLoading gets a matching onEndLoading.
        followUserUseCase.invoke(userId, nickname)?.fold({ error ->
            _errorLiveData.postValue(error)
            callback?.onFailureFollow(error)
        }, {
            callback?.onSuccessFollow()
        })
        callback?.onEndLoading()
    }
}
