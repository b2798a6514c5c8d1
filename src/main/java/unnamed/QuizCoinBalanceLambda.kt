/*
 * Takes a coin balance result, stores its spendable balance on the quiz landing activity, and
 * returns the stream that fetches the user's points. That stream is set to run on IO and deliver
 * on the main thread.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.model.CoinBalanceModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

class QuizCoinBalanceLambda(private val activity: QuizLandingActivity) : Lambda<Any?>(1), (ResultCoinBalance) -> Any? {
    /**
     * The returned points stream is not subscribed here, so the caller must subscribe for the
     * refresh to happen.
     */
    override fun invoke(result: ResultCoinBalance): Any? {
        // result.data must be a CoinBalanceModel, or this unchecked cast throws before any point
        // request is built.
        activity.coinBalance = (result.data as CoinBalanceModel).spendableBalance
        // Refresh the user's points once the coin balance is stored
        return GarvaToApplication.instance.appContext.userContext.point
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
