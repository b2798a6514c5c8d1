/*
 * Captures every argument of one Layout call so the call can be run again later with a fresh
 * Composer. The object is itself the two-argument function that receives that Composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

class LayoutComposableLambda(
    val content: Function2<*, *, *>,
    val firstSlot: Function3<*, *, *, *>,
    val secondSlot: Function3<*, *, *, *>,
    val thirdSlot: Function3<*, *, *, *>,
    val fourthSlot: Function3<*, *, *, *>,
    val modifier: Modifier,
    val lastSlot: Function3<*, *, *, *>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Restarts the Layout call with the captured arguments.
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // Uses the Composer passed in but ignores the incoming changed value. On every call it
        // sends the captured mask with its lowest bit set.
        Layout(content, firstSlot, secondSlot, thirdSlot, fourthSlot, modifier, lastSlot, composer, changed or 1, defaults)
    }
}
