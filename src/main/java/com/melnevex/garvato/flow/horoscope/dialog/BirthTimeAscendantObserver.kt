/*
 * Bridges a profile-update Response into an outer Response emitter. On success it reports the held
 * ascendant to the listener and passes the Response on once. Any error goes straight to the
 * emitter. Its subscription is added to the controller's CompositeDisposable, so disposing that
 * composite disposes this subscription too.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import okhttp3.Response

/**
 * userSelectZodiac is read when onNext runs, so the listener gets whatever the shared holder
 * contains at that moment, not at construction.
 */
class BirthTimeAscendantObserver(private val controller: SetBirthDateZodiacController, private val listener: ZodiacDialogListener, private val userSelectZodiac: Ref.ObjectRef<ZodiacType>, private val emitter: ObservableEmitter<Response>) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        // Tracking is skipped when the controller has no CompositeDisposable set.
        controller.disposable?.add(d)
    }

    override fun onNext(t: Response) {
        // Notified before the Response is passed on; errors are passed to the emitter only.
        listener.onSetAscendantSuccess(userSelectZodiac.element)
        emitter.onNext(t)
        emitter.onComplete()
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        emitter.onError(e)
    }
}
