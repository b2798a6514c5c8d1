/*
 * Runs one user-context provider call, chosen by caseId, where a Callable is expected, and returns
 * what that call returns.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class UserProviderCallable(val userContext: UserContext, val caseId: Int) :
    Callable<Any?> {
    public override fun call(): Any? {
        // Any caseId outside 0 to 5, negatives included, falls through to postMeProviderApply.
        return when (caseId) {
            // mCoinProvider is nullable, so case 0 yields null when it is absent.
            0 -> userContext.mCoinProvider?.getProductsAisTortune()
            1 -> userContext.mHoroscopesProvider.getHoroYearlyToday()
            2 -> userContext.mUserProvider.getMeSkill()
            3 -> userContext.mUserProvider.disableCall()
            4 -> userContext.mCampaignProvider.getCampaignWidget()
            5 -> userContext.mServicesProvider.getServiceCategory()
            else -> userContext.mUserProvider.postMeProviderApply()
        }
    }
}
