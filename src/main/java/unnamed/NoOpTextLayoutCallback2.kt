/*
 * Text layout callback that ignores each TextLayoutResult it receives.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.functions.Function1

object NoOpTextLayoutCallback2 : Function1<TextLayoutResult, Unit> {
    override fun invoke(p1: TextLayoutResult) {
    }
}
