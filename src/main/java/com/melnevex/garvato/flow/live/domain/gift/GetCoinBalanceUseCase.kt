package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import io.reactivex.disposables.CompositeDisposable

interface GetCoinBalanceUseCase {
    /**
     * Thrown by execute when the payment check reports the user as blacklisted.
     */
    class PaymentBlacklistedException : Exception("This user is blacklisted")

    // this call will suspend until the listener be completed
    suspend fun execute(
        liveOwnerId: Int,
        disposable: CompositeDisposable
    ): ResultCoinBalance
}
