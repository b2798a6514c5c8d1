/*
 * Passes the sign confirmed in the suggest-ascendant dialog to the picker's outer emitter, then
 * completes it, so that stream carries at most one value. The source's subscription, completion
 * and errors are not handled.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AscendantPickerSelectObserver(private val emitter: ObservableEmitter<ZodiacType>) : Observer<ZodiacType> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(zodiacType: ZodiacType) {
        emitter.onNext(zodiacType)
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {

    }
}
