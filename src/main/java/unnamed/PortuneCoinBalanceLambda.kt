/*
 * Checks the signed-in user's coin balance and subscribes to the resulting stream. It suspends
 * until CoinBalanceCheckingListener resumes it with an Observable, which is subscribed on the io
 * scheduler and observed on the main thread by CoinBalanceObserver. Without a user nothing
 * happens.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.fragment.CoinBalanceCheckingListener
import com.melnevex.garvato.flow.portune.fragment.CoinBalanceObserver
import com.melnevex.garvato.flow.portune.fragment.PortuneFragment
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend inline fun PortuneFragment.loadCoinBalance() {
    GarvaToApplication.activeUser.user?.let { user ->
        suspendCancellableCoroutine<Observable<ResultCoinBalance>?> {
            // The fragment's disposable is passed along; a null result skips the subscription
            // entirely.
            GarvaToApplication.instance.appContext.userContext.checkAvailablePayment(user, 0, disposable, CoinBalanceCheckingListener(it, this@loadCoinBalance))
        }?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(CoinBalanceObserver(this@loadCoinBalance))
    }
}
