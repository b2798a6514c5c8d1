/*
 * Passes the sign re-picked after "choose again" into the suggest-ascendant dialog's outer emitter
 * and completes it, so the re-pick becomes that dialog's single result. Errors from the picker are
 * ignored.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SuggestAscendantChooseAgainObserver(private val emitter: ObservableEmitter<ZodiacType>) : Observer<ZodiacType> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ZodiacType) {
        emitter.onNext(t)
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {

    }
}
