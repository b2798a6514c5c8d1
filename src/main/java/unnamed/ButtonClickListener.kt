/*
 * Adapts a no-argument callback into an Android click listener, so a click on the attached view
 * runs the callback once, whatever kind was given.
 */
package unnamed

import android.view.View

/**
 * kind only picks a branch in onClick, and values outside 0 to 6 reach the else branch, which does
 * the same; the clicked view is never read.
 */
class ButtonClickListener(private val callback: () -> Unit, private val kind: Int) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        // Each kind stands for one call site; every one of them just runs the callback.
        when (this.kind) {
            0 -> {
                this.callback.invoke()
            }
            1 -> {
                this.callback.invoke()
            }
            2 -> {
                this.callback.invoke()
            }
            3 -> {
                this.callback.invoke()
            }
            4 -> {
                this.callback.invoke()
            }
            5 -> {
                this.callback.invoke()
            }
            6 -> {
                this.callback.invoke()
            }
            else -> {
                this.callback.invoke()
            }
        }
    }
}
