/*
 * Fetches reward products for one product id and returns a ResultFailed without calling the
 * service when there is no network.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.utils.ResultFailed

suspend fun fetchRewardProducts(repository: ReferralRepositoryImpl, productId: String): Any {
        return if (repository.networkHelper.isNetworkConnected()) {
            try {
                val response = repository.service.fetchRewardProductsById(productId)
                response.convertToResult()
            } catch (error: Exception) {
                ResultFailed(error)
            }
        } else {
            ResultFailed(repository.noInternetException)
        }
    }
