package com.melnevex.garvato.flow.horoscope.dialog

import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import okhttp3.Response

/**
 * After the profile update responds, reports the sign held in the Ref and ends the outer String
 * stream with "Done".
 */
class BirthDateZodiacObserver(private val controller: SetBirthDateZodiacController, private val listener: ZodiacDialogListener, private val userSelectZodiac: Ref.ObjectRef<ZodiacType>, private val emitter: ObservableEmitter<String>) : Observer<Response> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        controller.disposable?.add(d)
    }

    override fun onNext(t: Response) {
        // The listener is notified before the emitter, so it has the new sign before anything
        // downstream runs.
        listener.onSetZodiacSuccess(userSelectZodiac.element)
        emitter.onNext("Done")
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        // A cancelled suggest dialog has already completed the emitter with "Skip", so the error
        // is offered only while the emitter is still open.
        emitter.tryOnError(e)
    }
}
