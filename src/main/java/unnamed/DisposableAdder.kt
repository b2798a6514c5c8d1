/*
 * Two callbacks that register each incoming Disposable with a CompositeDisposable, so it can later
 * be disposed of together with the others.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class DisposableAdder(private val compositeDisposable: CompositeDisposable?) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        compositeDisposable?.add(disposable)
    }
}

internal class DisposableAdder2(private val compositeDisposable: CompositeDisposable?) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        // With a null composite this throws NullPointerException through the `!!`, whereas the
        // first class silently skips the add.
        compositeDisposable!!.add(disposable)
    }
}
