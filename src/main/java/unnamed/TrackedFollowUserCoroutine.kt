/*
 * Follows a user. On success it logs the follow and its source to the analytics tracker, and on
 * failure it posts the error to the error LiveData. Either way, it then hands the result to the
 * optional callback.
 */
package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.common.viewmodel.FollowUserViewModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

suspend operator fun FollowUserViewModel.invoke(
    userId: Int,
    callback: ((Result<Unit>) -> Unit)? = null,
    trackFollowUserSource: String,
) {
    val result = followUserUseCase.execute(userId)
    when (result) {
        is ResultSuccess<*> -> {
            Trackers.gaTracker?.trackUserFollowEvent(userId, trackFollowUserSource)
        }
        is ResultFailed -> {
            _errorLiveData.value = result.failed
        }
        else -> {}
    }

    // The callback runs for every outcome, after the tracking or error posting.
    callback?.invoke(result)
}
