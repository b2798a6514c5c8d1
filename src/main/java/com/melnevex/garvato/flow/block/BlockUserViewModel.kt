/*
 * Exposes BlockUserUseCase.execute as coroutines started in the view model's own scope: one call
 * fires and forgets, the other returns a Deferred that the caller awaits.
 */
package com.melnevex.garvato.flow.block

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.block.domain.BlockUserUseCase
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BlockUserViewModel(
    val blockUserUseCase: BlockUserUseCase
) : ScopedViewModel() {

    val blockUserResult: LiveData<Result<Unit>> = MutableLiveData()

    /**
     * The use case result is not kept; only the Job is returned.
     */
    fun blockUser(userId: Int): Job = launch {
        blockUserUseCase.execute(userId)
    }

    /**
     * BlockUserHelper awaits this Deferred to choose between its success and error dialogs.
     */
    fun blockUserAsync(userId: Int): Deferred<Result<Unit>> = async {
        blockUserUseCase.execute(userId)
    }

}
