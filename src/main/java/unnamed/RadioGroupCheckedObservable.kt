/*
 * Observable of a RadioGroup's checked button id for RxBinding. It supplies the current id as its
 * initial value and then reports each change.
 */
package unnamed

import android.widget.RadioGroup
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observer

class RadioGroupCheckedObservable(
    private val view: RadioGroup
) : InitialValueObservable<Int>() {

    override val initialValue: Int
        get() = view.checkedRadioButtonId

    override fun subscribeListener(observer: Observer<in Int>) {
        // A subscriber that is not on the main thread is failed by checkMainThread and gets no
        // listener.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = RadioGroupCheckedListener(view, observer)
        // This replaces any listener already set on the group.
        view.setOnCheckedChangeListener(listener)
        observer.onSubscribe(listener)
    }
}
