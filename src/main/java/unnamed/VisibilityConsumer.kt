/*
 * Rx consumer that shows the view on true and applies the given hidden visibility on false; any
 * value that is not a Boolean fails the cast.
 */
package unnamed

import android.view.View
import io.reactivex.functions.Consumer

class VisibilityConsumer(private val target: View, private val hiddenVisibility: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val shouldShow = t as Boolean
        target.visibility = if (shouldShow) View.VISIBLE else hiddenVisibility
    }
}
