/*
 * Guards views against rapid repeated taps. onHandlerOneClick installs a DelayedClickListener
 * bound to a Handler on the calling thread's looper. onRxViewClick throttles the view's click
 * stream instead.
 */
package com.melnevex.garvato.helper

import android.os.Handler
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DelayedClickListener
import java.util.concurrent.TimeUnit

object DelayOnClickHelper {

    interface HandlerClickListener {

        fun onClick()

        fun onDelayClick()

    }

    interface RxViewClickListener {

        fun onDelayClick()

    }

    fun onHandlerOneClick(
        view: View,
        delayMill: Long,
        listener: HandlerClickListener
    ) {
        val handler = Handler()
        val delayedClickListener = DelayedClickListener(listener, handler, delayMill)

        view.setOnClickListener(delayedClickListener)
    }

    fun onRxViewClick(
        view: View,
        skipDuration: Long,
        timeUnit: TimeUnit,
        listener: RxViewClickListener
    ) {
        // throttleFirst passes the first click and drops the rest until skipDuration elapses on
        // the main thread. For example, with 1 and SECONDS, three taps within one second fire the
        // listener once.
        view.clicks().throttleFirst(skipDuration, timeUnit, AndroidSchedulers.mainThread())
            .subscribe { listener.onDelayClick() }
    }

}
