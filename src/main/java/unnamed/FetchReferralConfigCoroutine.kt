/*
 * Fetches the referral configuration and wraps its outcome in a result value.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.ResultFailed

internal suspend fun fetchReferralConfigCoroutine(repository: ReferralRepositoryImpl): Any? {
    // Offline, no request is made and the repository's no-internet exception becomes the failure;
    // any thrown exception also becomes one.
    if (!repository.networkHelper.isNetworkConnected()) {
        return ResultFailed(repository.noInternetException)
    }
    return try {
        convertToResult(repository.service.fetchReferralConfig())
    } catch (e: Exception) {
        ResultFailed(e)
    }
}
