/*
 * A text layout callback that ignores every layout result it receives.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

object NoOpTextLayoutCallback : (TextLayoutResult) -> Unit {
   override fun invoke(result: TextLayoutResult) {
      // no-op
   }
}
