/*
 * Passes the clicked view to the handler; both mode values behave the same, and a null view
 * throws.
 */
package unnamed

import android.view.View

class ClickHandlerListener(private val mode: Int, private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> handler.invoke(view!!)
            else -> handler.invoke(view!!)
        }
    }
}
