/*
 * Rx observer that drives the fragment's balance progress indicator and balance text. onSubscribe
 * registers the subscription in the fragment's disposable container and shows the spinner. onNext
 * or onError hides it again. It writes through the fragment's public binding, so the fragment's
 * view must still exist when events arrive.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.view.View
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.NumberFormatHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CoinBalanceObserver(private val fragment: PortuneFragment): Observer<ResultCoinBalance> {
    override fun onComplete() {
        // The text is made visible only on completion; after an error it keeps whatever visibility
        // and text it already had.
        fragment.binding.txtCoinBalance.visibility = View.VISIBLE
    }

    override fun onSubscribe(d: Disposable) {
        // Added to the fragment's container so the request is disposed together with the
        // fragment's other subscriptions.
        fragment.disposable.add(d)
        fragment.binding.progressCoinBalance.smoothToShow()
    }

    override fun onNext(resultCoinBalance: ResultCoinBalance) {
        val data = resultCoinBalance.data
        fragment.binding.progressCoinBalance.smoothToHide()
        // Shows the spendable balance, not any other balance field, formatted with thousands
        // separators by the helper.
        fragment.binding.txtCoinBalance.text = NumberFormatHelper.getNumberWithComma(data.spendableBalance)
    }

    override fun onError(e: Throwable) {
        fragment.binding.progressCoinBalance.smoothToHide()
    }

}
