/*
 * Deletes the user's account for a given reason once a connectivity check passes, and reports the
 * outcome through one LiveData of Result<Unit>. A failed check is written directly as
 * ResultFailed. Otherwise the use case result is posted unchanged, and only a successful result
 * goes on to run the notification-disable use case.
 */
package com.melnevex.garvato.flow.account.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.account.domain.DeleteAccountUseCase
import com.melnevex.garvato.flow.common.domain.DisableNotificationUseCase
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.onSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class DeleteAccountViewModel (
    val networkHelper: NetworkHelper,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val disableNotificationUseCase: DisableNotificationUseCase
): ScopedViewModel() {

    val deleteAccountResult = MutableLiveData<Result<Unit>>()

    /**
     * Read-only view of deleteAccountResult for observers, although the mutable field is also
     * public.
     */
    val deleteAccountResultLiveData: LiveData<Result<Unit>>
        get() = this.deleteAccountResult

    fun deleteUserAccount(reason: String) = launch {
        networkHelper.checkConnection(
            success = {
                launch {
                    // The use case runs in a coroutine launched from the success callback, so a
                    // failed check never reaches it.
                    val result = deleteAccountUseCase.execute(reason)
                    // Success is posted before notifications are turned off.
                    deleteAccountResult.postValue(result)
                    result.onSuccess { disableNotificationUseCase.execute() }
                }
            },
            error = {
                deleteAccountResult.value = ResultFailed(it)
            }
        )
    }

}
