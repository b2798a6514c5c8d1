package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melnevex.garvato.extension.ViewBindingExtension
import com.melnevex.garvato.extension.ViewBindingLifecycleObserver

/**
 * Observer shared by several screens: [kind] selects the handler and [target] is the object it updates.
 */
class ObserverCallback(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * Casts to generic types such as List, Pair and ProducerScope are unchecked, so a wrong
     * element type fails later, where an element is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each kind expects one exact target type and value type, so a pairing mismatch throws
        // ClassCastException on the first emission, not at construction. The else branch takes
        // every kind not listed, including negatives and anything above 17, and treats the target
        // as a RevenueSummaryFragment.
        when (kind) {
            8 -> {
                val extension = target as ViewBindingExtension<*>
                // A null owner registers no observer.
                (value as LifecycleOwner?)?.lifecycle?.addObserver(ViewBindingLifecycleObserver(extension))
            }
        }
    }
}
