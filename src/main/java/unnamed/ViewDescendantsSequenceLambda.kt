/*
 * Lazily yields this view first and then, when it is a ViewGroup, every view beneath it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.sequence

val View.descendants get() = sequence {
    yield(this@descendants)
    if (this@descendants is ViewGroup) {
        yieldAll(this@descendants.descendants)
    }
}
