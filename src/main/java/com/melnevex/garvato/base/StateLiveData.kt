/*
 * Publishes each state change as a fresh StateData, so an already delivered snapshot is never
 * mutated. The post variants use postValue, so they may be called from any thread. The set
 * variants assign value directly, so they must run on the main thread.
 */
package com.melnevex.garvato.base

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

class StateLiveData<T> : MutableLiveData<StateData<T>>() {
    fun postOnComplete() {
        postValue(StateData<T>().complete())
    }

    fun postOnError(throwable: Throwable) {
        postValue(StateData<T>().error(throwable))
    }

    fun postOnNext(data: T) {
        postValue(StateData<T>().success(data))
    }

    /**
     * The subscription's Disposable travels inside the loading state, so observers can reach it.
     */
    fun postOnSubscribe(d: Disposable) {
        postValue(StateData<T>().loading(d))
    }

    fun setOnComplete() {
        value = StateData<T>().complete()
    }

    fun setOnError(throwable: Throwable) {
        value = StateData<T>().error(throwable)
    }

    fun setOnNext(data: T) {
        value = StateData<T>().success(data)
    }

    fun setOnSubscribe(d: Disposable) {
        value = StateData<T>().loading(d)
    }
}
