/*
 * Composable that draws a text selection handle by passing its modifier, start-handle flag,
 * direction pair and crossed-handles flag unchanged to DefaultSelectionHandle.
 */
package unnamed

import androidx.compose.foundation.text.selection.DefaultSelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection

@Composable
fun SelectionHandlesContent(
    m:Modifier,
    isStartHandle:Boolean,
    direction:Pair<ResolvedTextDirection,ResolvedTextDirection>,
    handlesCrossed:Boolean
){
    DefaultSelectionHandle(m,isStartHandle,direction,handlesCrossed)
}
