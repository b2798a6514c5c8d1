/*
 * Wraps a BlockUserHelper so that a suspending call can reach its blockUser method.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.flow.block.BlockUserHelper
import io.reactivex.disposables.CompositeDisposable

class BlockUserContinuation(
    private val outerHelper: BlockUserHelper
) {
    /**
     * The activity, user id, title, both flags and the optional disposable go to blockUser exactly
     * as given, with no check or change here.
     */
    suspend fun invokeSuspend(
        activity: FragmentActivity,
        userId: Int,
        userTitle: String,
        showSuccessDialog: Boolean,
        returnToHomeOnSuccess: Boolean,
        disposable: CompositeDisposable?
    ): Any? {
        // Calls blockUser with the caller's arguments and returns its result.
        return outerHelper.blockUser(activity, userId, userTitle, showSuccessDialog, returnToHomeOnSuccess, disposable)
    }
}
