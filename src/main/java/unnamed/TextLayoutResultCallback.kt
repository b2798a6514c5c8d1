/*
 * Text layout callback that accepts a layout result and ignores it.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

internal object TextLayoutResultCallback: Function1<TextLayoutResult, Unit> {
	override fun invoke(layoutResult: TextLayoutResult) {}
}
