package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.common.viewmodel.FollowUserViewModel
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Follows a user through the view model's use case and reports the outcome
 * to the callback, the tracker and the view model's error value.
 */
class FollowUserAction(
        private val callback: FollowStatusCallBack?,
        private val viewModel: FollowUserViewModel,
        private val userId: Int,
        private val source: String)  {
    suspend operator fun invoke() {
        callback?.onLoading()
        val result = viewModel.followUserUseCase.execute(userId)
        if (result is ResultSuccess<*>) {
            callback?.onFollowStatus(true)
            // The tracker may be absent; then the follow still succeeds but nothing is tracked.
            Trackers.gaTracker?.trackUserFollowEvent(userId, source)
        }
        // A result that is neither success nor failure leaves the callback in its loading state.
        if (result is ResultFailed) {
            callback?.onFollowStatus(false)
            viewModel._errorLiveData.value = result.failed
        }
    }
}
