/*
 * Asks the user context for the coin status of a request type, runs the call on the IO scheduler
 * and resumes on the main thread. It returns null if anything fails.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal suspend fun ChatCachedDataDelegate.checkRequestCoinStatusLambda(requestType: Int): OfferPriceModel? {
    return try {
        GarvaToApplication.instance.appContext.getUserContext()
            .checkRequestCoinStatus(requestType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .await(disposables)
    } catch (e: Throwable) {
        null
    }
}
