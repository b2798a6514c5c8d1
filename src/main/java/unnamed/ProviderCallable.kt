/*
 * When called, picks by variant which user-context provider method receives id and returns that
 * method's result unchanged. Variants outside 0 to 9 treat target as a LoginDatabase and delete
 * the private user entry for id.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.database.room.LoginDatabase
import java.util.concurrent.Callable

/**
 * Runs one provider call of a [UserContext] for [id], chosen by [variant]; the last variant
 * deletes the private user entry of a [LoginDatabase].
 */
class ProviderCallable(val target: Any?, val id: Int, val variant: Int) : Callable<Any?> {

    override fun call(): Any? {
        // target must match the type the variant expects, or the cast throws ClassCastException;
        // for example, variant 3 with a LoginDatabase fails.
        return when (variant) {
            0 -> (target as UserContext).mLiveProvider.deleteLivePlayback(id)
            1 -> (target as UserContext).mRequestPaymentProvider.completeRequestCoin(id)
            2 -> (target as UserContext).mQuestionProvider.getAnsweredById(id)
            3 -> (target as UserContext).mFeedProvider.showPost(id)
            4 -> (target as UserContext).mUserProvider.getMyRevenueReport(id)
            5 -> (target as UserContext).mUserProvider.getFollowers(id)
            6 -> (target as UserContext).mHoroscopesProvider.getHoroDailyById(id)
            7 -> (target as UserContext).mActivitiesProvider.postActivitiesArchive(id)
            8 -> (target as UserContext).mNotificationProvider.enableNotification(id)
            9 -> (target as UserContext).mUserBalanceProvider.getCoinBalance(id)
            else -> {
                (target as LoginDatabase).loginDao().deleteUserPrivateEntityByUserId(id)
                // Unit is the result here, whatever the delete call itself returns.
                Unit
            }
        }
    }
}
