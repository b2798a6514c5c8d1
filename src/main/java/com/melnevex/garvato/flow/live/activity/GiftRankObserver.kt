/*
 * Relays the top-gifter request to a TopFansRequestListener: the list goes to onRequestSuccess,
 * and an error goes to onRequestError without its Throwable.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.flow.live.model.TopGiftModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The owner's monthly top gifters for the top-fans frames, handed to the listener.
 */
class GiftRankObserver(
    private val activity: BaseLiveActivity,
    private val listener: BaseLiveActivity.TopFansRequestListener
) : Observer<List<TopGiftModel>> {

    override fun onSubscribe(d: Disposable) {
        // The activity's disposable holds the subscription.
        activity.disposable.add(d)
    }

    override fun onNext(topGiftModelList: List<TopGiftModel>) {
        listener.onRequestSuccess(topGiftModelList)
    }

    override fun onError(e: Throwable) {
        // The Throwable is dropped here; the listener only learns that the request failed.
        listener.onRequestError()
    }

    override fun onComplete() {
    }
}
