/*
 * Opens a one-to-one chat room for the question being watched. It picks the other participant and
 * marks the view model busy, then runs the network call on the IO dispatcher. Progress, the
 * created room or the error is published through createChatRoomResult. The isCreatingChatRoom flag
 * makes any call that arrives while one is in flight return at once.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WatchAnswerViewModel.createChatRoom(disposable: CompositeDisposable) {
        if (question == null || isCreatingChatRoom)
            return
        isCreatingChatRoom = true
        createChatRoomResult.value = ResultLoading

        // A missing user id on either side becomes 0.
        val questionUser = question?.questionUserInfoModel?.userId ?: 0
        val targetUser = question?.questionTargetModel?.userId ?: 0
        val memberIdList = mutableListOf<Int>()

        // The member is whoever is not the current user; e.g. asker 5, target 9, current user 5
        // gives [9], and current user 9 gives [5].
        if (questionUser == getCurrentUser()?.userId) {
            memberIdList.add(targetUser)
        } else {
            memberIdList.add(questionUser)
        }

        createChatRoomResult.value = ResultLoading
        // Any failure from the IO call other than cancellation is caught here and published as ResultFailed.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                unnamed.createChatRoom(memberIdList, disposable)
            }
        }
        // The flag is cleared before the result is examined, so it is also reset when cancellation
        // is rethrown below.
        isCreatingChatRoom = false
        result.fold(onSuccess = { data ->
            createChatRoomResult.value = ResultSuccess(data)
        }, onFailure = {
            if (it is CancellationException) throw it
            createChatRoomResult.value = ResultFailed(it)
        })
    }
