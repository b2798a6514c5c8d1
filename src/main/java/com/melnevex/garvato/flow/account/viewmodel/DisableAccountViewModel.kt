/*
 * Disables the user's account after a connectivity check and exposes error text and a loading flag
 * as read-only LiveData over private or internal mutable fields. On success the
 * notification-disable use case runs and loading is posted false. A use-case failure posts its
 * message, and a failed connectivity check sets the message directly.
 */
package com.melnevex.garvato.flow.account.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.account.domain.DisableAccountUseCase
import com.melnevex.garvato.flow.common.domain.DisableNotificationUseCase
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.onFailure
import com.melnevex.garvato.utils.onSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class DisableAccountViewModel(
    private val networkHelper: NetworkHelper,
    private val disableAccountUseCase: DisableAccountUseCase,
    private val disableNotificationUseCase: DisableNotificationUseCase
): ScopedViewModel() {

    companion object {
        private const val TAG = "DisableAccountViewModel"
    }

    private val loading = MutableLiveData<Boolean>()

    /**
     * Internal rather than private, so code elsewhere in the same module can push an error
     * message.
     */
    internal val errorMessageData = MutableLiveData<String>()

    val errorMessage: LiveData<String>
        get() = this.errorMessageData

    val isLoading: LiveData<Boolean>
        get() = this.loading

    fun disableAccount(context: Context) = launch {
        networkHelper.checkConnection(
            success = {
                launch {
                    disableAccountUseCase.execute().onSuccess {
                        // Notifications are turned off only after the account disable succeeds,
                        // and before loading is cleared.
                        disableNotificationUseCase.execute()
                        loading.postValue(false)
                    }.onFailure {
                        errorMessageData.postValue(it.message)
                    }
                }
            },
            error = {
                errorMessageData.value = it.message
            }
        )
    }
}
