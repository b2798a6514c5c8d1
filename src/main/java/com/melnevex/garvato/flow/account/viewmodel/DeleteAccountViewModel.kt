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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The Disposable returned by each subscribe call is not kept, so the lint check for unused results
 * is suppressed.
 */
@SuppressLint("CheckResult")
class DeleteAccountViewModel (
    private val networkHelper: NetworkHelper,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val disableNotificationUseCase: DisableNotificationUseCase
): ScopedViewModel() {

    private val deleteAccountResult = MutableLiveData<Result<Unit>>()

    val deleteAccountResultLiveData: LiveData<Result<Unit>>
        get() = this.deleteAccountResult

    /**
     * Every path sets deleteAccountResult exactly once: a Failed for no connection or a failed
     * request, and a Success otherwise.
     */
    fun deleteAccount(context: Context, reason: String) = launch {
        networkHelper.checkConnection(
            success = {
                deleteAccountUseCase.deleteAccount(reason)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success is posted before notifications are turned off. observeOn puts
                        // this on the main thread, which LiveData.value requires.
                        deleteAccountResult.value = Result.Success(Unit)
                        disableNotificationUseCase.disabledNotification(context)
                    }, {
                        deleteAccountResult.value = Result.Failed(it)
                    })
            },
            error = {
                deleteAccountResult.value = Result.Failed(it)
            }
        )
    }

}
