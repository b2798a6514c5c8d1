/*
 * Captures the arguments of a selection-handle draw layout so that Compose can call it again to
 * recompose that layout with the same modifier, size and draw callback.
 */
package unnamed

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Lambda

class SelectionHandleLayoutLambda(
    val modifier: Modifier,
    val width: Float,
    val height: Float,
    val onDraw: Function1<*, *>,
    val changed: Int,
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Re-runs the handle layout with the captured arguments, forcing the changed flag.
    override fun invoke(composer: Composer, composeChanged: Int) {
        // The composeChanged argument is not read; the captured changed value, with bit 0 set, is
        // passed instead.
        AndroidSelectionHandles_androidKt.`_access$HandleDrawLayout_WMci_g0`(modifier, width, height, onDraw, composer, changed or 1)
    }
}
