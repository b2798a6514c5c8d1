/*
 * For each subscription, installs a ViewGroupChangeListener as the view group's hierarchy listener
 * and hands it to the observer as its disposable.
 */
package unnamed

import android.view.ViewGroup
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Observable that reports hierarchy changes of [viewGroup] to its subscriber.
 */
internal class ViewGroupChildChangeObservable(private val viewGroup: ViewGroup) : Observable<ViewGroup.OnHierarchyChangeListener>() {
    override fun subscribeActual(observer: Observer<in ViewGroup.OnHierarchyChangeListener>) {
        // Off the main thread, checkMainThread signals an error to the observer, and subscribing
        // stops here.
        if (!checkMainThread(observer)) return

        val listener = ViewGroupChangeListener(viewGroup, observer)
        observer.onSubscribe(listener)
        // This setter replaces any earlier hierarchy listener, so only the latest subscriber
        // receives changes.
        viewGroup.setOnHierarchyChangeListener(listener)
    }
}
