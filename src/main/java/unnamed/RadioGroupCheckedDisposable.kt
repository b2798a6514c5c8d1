/*
 * Emits a RadioGroup's checked ids to an observer until disposed, skipping repeats.
 */
package unnamed

import android.widget.RadioGroup
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class RadioGroupCheckedDisposable internal constructor(
    private val radioGroup: RadioGroup,
    private val observer: Observer<in Int>
) : MainThreadDisposable(),
    RadioGroup.OnCheckedChangeListener {
    /**
     * Starts at -1, so a cleared-selection id of -1 before any check is not emitted.
     */
    private var lastCheckedId = -1

    /**
     * Detaches the listener so the group no longer refers to this object.
     */
    override fun onDispose() {
        radioGroup.setOnCheckedChangeListener(null as RadioGroup.OnCheckedChangeListener?)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (!isDisposed && checkedId != lastCheckedId) {
            lastCheckedId = checkedId
            observer.onNext(checkedId)
        }
    }
}
