/*
 * Stores each coin balance result in a shared reference and returns the user's point stream,
 * subscribed on the IO scheduler and delivered on the Android main thread.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class CoinBalanceHandler(private val coinBalanceRef: Ref.ObjectRef<ResultCoinBalance?>) : Function1<ResultCoinBalance, Any> {
    override fun invoke(resultCoinBalance: ResultCoinBalance): Any {
        // The balance reaches the caller only through this ref, because the return value is the
        // point stream.
        coinBalanceRef.element = resultCoinBalance
        return GarvaToApplication.instance.appContext.userContext.point.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
