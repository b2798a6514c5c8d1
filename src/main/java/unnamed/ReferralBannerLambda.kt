package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.ResultFailed

/** Coroutine body that fetches the referral banner and converts the response to a result. */
class ReferralBannerLambda(val repository: ReferralRepositoryImpl) {
    suspend operator fun invoke(): com.melnevex.garvato.utils.Result<*> {
        // Checks connectivity first, so an offline call fails fast with the repository's
        // no-internet error and sends no request.
        if (!repository.networkHelper.isNetworkConnected()) {
            return ResultFailed(repository.noInternetException)
        }
        return try {
            repository.service.fetchReferralBanner().convertToResult()
        } catch (error: Exception) {
            ResultFailed(error)
        }
    }
}
