/*
 * Fetches the referral code through the repository's service and wraps the outcome as a result
 * object.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.ResultFailed

class FetchReferralCodeSuspend (private val repository: ReferralRepositoryImpl) {
    suspend operator fun invoke(): Any {
        // Returns the repository's no-internet failure without calling the service, and any
        // Exception from the call is returned as ResultFailed rather than thrown.
        if (!repository.networkHelper.isNetworkConnected())
            return ResultFailed(repository.noInternetException)
        return try {
            repository.service.fetchMyReferralCode().convertToResult()
        } catch (e: Exception) {
            ResultFailed(e)
        }
    }
}
