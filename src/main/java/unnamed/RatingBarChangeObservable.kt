/*
 * Emits rating-change events for a RatingBar, starting with the current rating as the initial
 * event. Each subscription installs one listener on the view, and that listener also serves as the
 * subscriber's disposable.
 */
package unnamed

import android.widget.RatingBar
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.checkMainThread
import com.jakewharton.rxbinding3.widget.RatingBarChangeEvent
import io.reactivex.Observer

/**
 * An implementation of [io.reactivex.Observable] for [android.widget.RatingBar] on change events.
 */
class RatingBarChangeObservable(
    val view: RatingBar
) : InitialValueObservable<RatingBarChangeEvent>() {

    /**
     * fromUser is false because this value is read from the view, not produced by a user touch.
     */
    override fun getInitialValue(): RatingBarChangeEvent {
        return RatingBarChangeEvent(view, view.rating, false)
    }

    override fun subscribeListener(observer: Observer<in RatingBarChangeEvent>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = RatingBarListener(view, observer)
        // Setting the listener replaces any earlier one, so only the latest subscriber receives
        // changes.
        view.onRatingBarChangeListener = listener
        observer.onSubscribe(listener)
    }
}
