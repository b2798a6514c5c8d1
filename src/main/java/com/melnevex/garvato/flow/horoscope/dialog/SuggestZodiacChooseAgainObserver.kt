/*
 * Passes the zodiac re-picked from the suggest dialog to its outer emitter and completes it. A
 * failed picker becomes a fresh "Cancel suggest dialog" error only while timePickerActive is set.
 * Otherwise the original error is dropped and the emitter stays open.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SuggestZodiacChooseAgainObserver(private val controller: SetBirthDateZodiacController, private val emitter: ObservableEmitter<ZodiacType>) : Observer<ZodiacType> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ZodiacType) {
        emitter.onNext(t)
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        if (controller.timePickerActive) {
            // The original error is replaced rather than forwarded, so downstream always sees this
            // same message.
            emitter.onError(Throwable("Cancel suggest dialog"))
        }
    }
}
