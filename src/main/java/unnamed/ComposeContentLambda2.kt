/*
 * Stores the arguments of one composable call together with a kind tag and replays that call from
 * render(), casting the untyped first, second and third slots and content back to the parameter
 * types the chosen composable expects. The primary constructor is private. The public constructors
 * reorder their arguments into it. changedFlags and defaultFlags are kept but render never reads
 * them.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

class ComposeContentLambda2 private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val content: Function<*>, val changedFlags: Int, val defaultFlags: Int) {

    /**
     * Always sets kind 1 and puts modifier in first, selection in second and onSelectionChange in
     * third, the slots the SelectionContainer branch reads.
     */
    constructor(modifier: Modifier, selection: Selection?, onSelectionChange: (Selection?) -> Unit, children: @Composable () -> Unit, changedFlags: Int, defaultFlags: Int) : this(1, modifier, selection, onSelectionChange, children, changedFlags, defaultFlags)

    /**
     * The first argument lands in second, so for kind 0 it becomes Crossfade's targetState and for
     * Popup the position provider, while the second argument fills first.
     */
    constructor(second: Any?, first: Any?, third: Any?, content: Function<*>, changedFlags: Int, defaultFlags: Int, kind: Int) : this(kind, first, second, third, content, changedFlags, defaultFlags)

    // Re-runs the wrapped composable: 0 is Crossfade, 1 is SelectionContainer, anything else is Popup.
    @Composable
    fun render() {
        when(kind) {
            0 -> {
                Crossfade(
                    targetState = second,
                    modifier = first as Modifier,
                    animationSpec = third as FiniteAnimationSpec<Float>,
                    content = content as @Composable (Any?) -> Unit
                )
            }
            1 -> SelectionContainer(
                modifier = first as Modifier,
                selection = second as Selection?,
                onSelectionChange = third as ((Selection?) -> Unit),
                content as @Composable () -> Unit
            )
            else -> Popup(
                popupPositionProvider = second as PopupPositionProvider,
                onDismissRequest = first as (() -> Unit)?,
                properties = third as PopupProperties,
                content = content as @Composable () -> Unit
            )
        }

    }
}
