// InlineChildren is internal to compose-foundation
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.InlineChildren
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * Draws the inline children of the annotated string. Variant 0 may skip when nothing changed; any
 * other variant always redraws, passing adjusted flags.
 */
internal class InlineChildrenLambda(private val text: AnnotatedString, private val inlineChildren: List<AnnotatedString.Range<@Composable (String) -> Unit>>, private val changed: Int, private val variant: Int): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when(variant) {
            0 -> {
                // Nothing changed and the composer may skip: keep the previous content
                if (((changedFlags and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Keeps bits 0xe of the captured flags and adds 0x40, so changed 6 becomes
                    // 0x46.
                    InlineChildren(text, inlineChildren, composer, (changed and 0xe) or 0x40)
                }
            }
            else -> {
                // Sets bit 0 of the captured flags, so changed 4 becomes 5.
                InlineChildren(text, inlineChildren, composer, changed or 1)
            }
        }
    }
}
