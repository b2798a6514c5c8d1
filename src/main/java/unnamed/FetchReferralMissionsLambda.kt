/*
 * Fetches referral missions and returns a failure result when offline or when the service call
 * throws; otherwise it returns the converted response.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.ResultFailed

suspend fun FetchReferralMissionsLambda(repository: ReferralRepositoryImpl): Any {
    // This check runs first, so the service is never called without a connection.
    return if (!repository.networkHelper.isNetworkConnected()) {
        ResultFailed(repository.noInternetException)
    } else {
        try {
            repository.service.fetchReferralMissions().convertToResult()
        } catch (e: Exception) {
            ResultFailed(e)
        }
    }
}
