package unnamed

import android.widget.Adapter

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.checkMainThread
import com.jakewharton.rxbinding3.widget.AdapterDataChangeObservable

import io.reactivex.Observer

/**
 * Emits the adapter as its initial value and again on every data set change.
 *
 * Similar to [AdapterDataChangeObservable]
 */
internal class AdapterInitialValueObservable(private val adapter: Adapter) :
    InitialValueObservable<Adapter>() {

    override val initialValue: Adapter
        get() = adapter

    override fun subscribeListener(observer: Observer<in Adapter>) {
        // Off the main thread, checkMainThread reports an error to the observer, and no listener
        // is registered.
        if (!checkMainThread(observer)) {
            return
        }

        val listener = AdapterDataChangeObservable.ObserverDisposable(adapter, observer)
        adapter.registerDataSetObserver(listener.dataSetObserver)
        // Disposing the handed-over listener unregisters its data set observer from the adapter.
        observer.onSubscribe(listener)
    }
}
