/*
 * Fetches the referral mission dialog detail and returns it as a Result, with failures reported as
 * ResultFailed rather than thrown.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class FetchReferralMissionDialogDetail(private val repository: ReferralRepositoryImpl) {
    suspend operator fun invoke() : Result<*> {
        return if (repository.networkHelper.isNetworkConnected()) {
            try {
                repository.service.fetchReferralMissionDialogDetail().convertToResult()
            } catch (exception: Exception) {
                ResultFailed(exception)
            }
        } else {
            // When offline, the service is never called, and the repository's shared no-internet
            // exception is returned instead.
            ResultFailed(repository.noInternetException)
        }
    }
}
