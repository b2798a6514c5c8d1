package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.ResultFailed
import kotlin.coroutines.cancellation.CancellationException

/**
 * The service is never called offline, and any exception other than cancellation becomes
 * ResultFailed instead of propagating.
 */
suspend fun ReferralRepositoryImpl.referralTermFetch() =
    if (networkHelper.isNetworkConnected())
        try {
            service.fetchReferralTerm().convertToResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultFailed(e)
        }
    else
        ResultFailed(noInternetException)
