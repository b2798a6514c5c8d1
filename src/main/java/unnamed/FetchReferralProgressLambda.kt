/*
 * Checks connectivity first and returns a failed result without calling the service when offline.
 * Otherwise it calls the service and converts the response. Any Exception thrown by that call is
 * turned into a failed result instead of escaping.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads the referral progress, failing early when there is no network.
 */
internal class FetchReferralProgressLambda(private val repository: ReferralRepositoryImpl) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (!repository.networkHelper.isNetworkConnected())
            return ResultFailed(repository.noInternetException)
        // Only the service call and its conversion are inside the try, so the connectivity check
        // itself is not guarded.
        return try {
            repository.service.fetchReferralMyProgress().convertToResult()
        } catch (e: Exception) {
            ResultFailed(e)
        }
    }

}
