/*
 * A countdown built on RxJava that calls onTick once per time unit with values from startValue
 * down to 1, then calls onFinish. Values are made by zipping a range of startValue items with an
 * interval and subtracting the interval count. For example, startValue 3 gives 3, 2, 1 and then
 * onFinish. Callbacks arrive on the Android main thread.
 */
package com.melnevex.garvato.custom

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class RxCountDownTimer(
    val startValue: Long, private val timeUnit: TimeUnit
) {
    private var disposable: Disposable? = null
    private var started = false

    abstract fun onTick(tickValue: Long)
    abstract fun onFinish()

    /**
     * Disposing stops further ticks, and onFinish is not called.
     */
    fun cancel() {
        disposable?.dispose()
    }

    /**
     * Becomes true once subscribed. Neither cancel nor completion sets it back.
     */
    fun isStart(): Boolean {
        return started
    }

    fun start() {
        Observable
            .zip(
                Observable.range(0, startValue.toInt()),
                Observable.interval(1L, timeUnit),
                BiFunction<Int, Long, Long> { _, t2 -> startValue - t2 }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    onFinish()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    started = true
                }

                override fun onNext(t: Long) {
                    onTick(t)
                }

                override fun onError(e: Throwable) {
                    // Errors are only printed; onFinish is not called.
                    e.printStackTrace()
                }

            })
    }
}
