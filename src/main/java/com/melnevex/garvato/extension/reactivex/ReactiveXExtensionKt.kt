/*
 * Turns RxJava sources into suspending calls. Each function subscribes, suspends the calling
 * coroutine, and resumes it with the first value or with the error. An Observable or Maybe that
 * completes without a value resumes the coroutine with NoSuchElementException. The overloads that
 * take a CompositeDisposable add the subscription to it when it subscribes, so whoever owns that
 * container can dispose it.
 */
package com.melnevex.garvato.extension.reactivex

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

inline suspend fun <reified  T : Any> Observable<T>.await() : T =
    suspendCancellableCoroutine {
        // take(1) completes the stream right after the first item. The completion callback then
        // finds the continuation inactive and does not throw, so NoSuchElementException only fires
        // for an empty source. The empty handlers passed to subscribe keep errors out of RxJava's
        // global error handler.
        val disposable = this
            .take(1)
            .doOnNext(it::resume)
            .doOnError(it::resumeWithException)
            .doOnComplete { if (it.isActive) it.resumeWithException(NoSuchElementException()) }
            .subscribe({}, {})
        // Cancelling the waiting coroutine disposes the subscription.
        it.invokeOnCancellation { disposable.dispose() }
    }

inline suspend fun <reified T : Any> Observable<T>.await(compositeDisposable: CompositeDisposable?) : T =
    suspendCancellableCoroutine {
        this
            .take(1)
            .doOnSubscribe({ compositeDisposable?.add(it) })
            .doOnNext({ result -> it.resume(result) })
            .doOnError({ error -> it.resumeWithException(error) })
            .doOnComplete { if (it.isActive) it.resumeWithException(NoSuchElementException()) }
            .subscribe({}, {})
    }

inline suspend fun <reified  T : Any> Maybe<T>.await() : T =
    suspendCancellableCoroutine {
        // A Maybe signals exactly one of success, error or complete, so no take(1) is needed here.
        // Complete means the Maybe was empty.
        this.doOnSuccess(it::resume)
            .doOnError(it::resumeWithException)
            .doOnComplete {
                it.resumeWithException(NoSuchElementException())
            }.subscribe({}, {})
    }

inline suspend fun <reified T : Any> Maybe<T>.await(disposable: CompositeDisposable) : T =
    suspendCancellableCoroutine {
        this.doOnSubscribe({ disposable.add(it) })
            .doOnSuccess { result ->
                it.resume(result)
            }
            .doOnError { error ->
                it.resumeWithException(error)
            }
            .doOnComplete { it.resumeWithException(NoSuchElementException()) }
            .subscribe({}, {})
    }
