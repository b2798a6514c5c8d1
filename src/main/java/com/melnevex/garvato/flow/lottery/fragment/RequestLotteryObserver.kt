/*
 * Receives the response for one named draw requested by LotteryResultFragment.requestLottery and
 * updates its views. onSubscribe shows the progress bar, hides the list, and adds the subscription
 * to the fragment's disposable. onNext swaps the progress bar for the list and appends the model
 * to resultAdapter. onError hides both and shows an error dialog, and onComplete does nothing.
 */
package com.melnevex.garvato.flow.lottery.fragment

import android.view.View
import com.melnevex.garvato.flow.lottery.model.LotteryModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestLotteryObserver(private val fragment: LotteryResultFragment) : Observer<LotteryModel> {

    override fun onError(e: Throwable) {
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.recyclerView.visibility = View.GONE
        // Needs the fragment to still be attached when the error arrives, since context!! throws
        // if it is null.
        DialogHelper.showErrorDialog(fragment.context!!, e, null)

    }

    override fun onSubscribe(d: Disposable) {
        fragment.binding.progressBar.visibility = View.VISIBLE
        fragment.binding.recyclerView.visibility = View.GONE
        fragment.disposable.add(d)
    }

    override fun onNext(lotteryDateModel: LotteryModel) {
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.recyclerView.visibility = View.VISIBLE

        // Appends to the existing rows and does nothing if the adapter was never created.
        fragment.resultAdapter?.addData(lotteryDateModel)

    }

    override fun onComplete() {
    }
}
