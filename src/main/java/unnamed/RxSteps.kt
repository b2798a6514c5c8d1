package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource

/*
 * The unnamed/ rx steps of the birth-date and zodiac dialogs are Kotlin functions returning Any?
 * and emitters of Any (the compiled code handed them to RxJava untyped): these two adapters give
 * them to RxJava with the type the caller expects.
 */

/** A flatMap step: the function's result is the next ObservableSource. */
@Suppress("UNCHECKED_CAST")
fun <R> rxFlatMap(step: Function1<*, Any?>): io.reactivex.functions.Function<Any, ObservableSource<R>> =
    io.reactivex.functions.Function { (step as (Any?) -> Any?)(it) as ObservableSource<R> }

/** Observable.create for an emitter written as ObservableOnSubscribe<Any>. */
@Suppress("UNCHECKED_CAST")
fun <T> rxCreate(source: ObservableOnSubscribe<*>): Observable<T> =
    Observable.create(source as ObservableOnSubscribe<T>)
