package unnamed

import android.widget.RatingBar
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.Preconditions
import io.reactivex.Observer

/**
 * Emits the rating of a [RatingBar] whenever it changes. An initial value will be emitted on
 * subscribe.
 */
class RatingBarInitialValueObservable(private val ratingBar: RatingBar) :
    InitialValueObservable<Float>() {
    override fun getInitialValue(): Float {
        return ratingBar.rating
    }

    override fun subscribeListener(observer: Observer<in Float>) {
        // Off the main thread, checkMainThread has already reported the error to the observer, so
        // nothing is registered.
        if (!Preconditions.checkMainThread(observer)) {
            return
        }
        val listener = RatingBarChangeListener(ratingBar, observer)
        // This replaces any listener already set on the bar.
        ratingBar.onRatingBarChangeListener = listener
        observer.onSubscribe(listener)
    }
}
