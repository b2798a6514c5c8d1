/*
 * Fetches the coin balance for a live owner by turning a listener-based payment check into a
 * suspending call. The user context reports one of three outcomes: an observable, a blacklisting
 * or an error, and the coroutine resumes to match. The observable it yields is then awaited on the
 * IO dispatcher, with the caller's CompositeDisposable shared by both the check and the wait.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.listener.CoinCheckingListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.awaitObservable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GetCoinBalanceUseCaseImpl : GetCoinBalanceUseCase {
    override suspend fun execute(
        liveOwnerId: Int,
        disposable: CompositeDisposable
    ): ResultCoinBalance {
        // Fails fast by throwing rather than returning a result, because the lookup below reads
        // the app instance and the active user.
        if (!GarvaToApplication.isInitialized()) {
            throw RuntimeException("GarvaToApplication has not been initialized")
        }

        val observable: Observable<ResultCoinBalance> = suspendCancellableCoroutine { continuation ->
            val listener = object : CoinCheckingListener {
                override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
                    continuation.resume(observable)
                }

                override fun onBlacklistPayment() {
                    // A blacklisted user surfaces to the caller as PaymentBlacklistedException,
                    // thrown from execute.
                    continuation.resumeWithException(GetCoinBalanceUseCase.PaymentBlacklistedException())
                }

                override fun onError(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }

            GarvaToApplication.getInstance().appContext.userContext.checkAvailablePayment(
                GarvaToApplication.getActiveUser().user,
                liveOwnerId,
                disposable,
                listener
            )
        }

        // The observable is awaited only after the listener has resumed the coroutine above.
        val result = withContext(Dispatchers.IO) {
            awaitObservable(
                observable,
                disposable
            )
        }

        return result
    }

}
