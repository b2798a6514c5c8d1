/*
 * Wraps a lazy-list item's content so Compose can call it as a two-argument composable body, with
 * the item's scope and index already bound. Every kind value runs the same skip-or-render logic.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class LazyItemContentLambda(
    val block: Function4<LazyItemScope, Int, Composer, Int, Unit>,
    val scope: LazyItemScope,
    val index: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * When not skipped, the block gets the bound scope and index with a changed mask of 0, not the
     * mask that came in.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips when the changed bits report nothing new and the composer may skip.
                if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                    // skipToGroupEnd keeps the earlier output, so the block is not invoked at all
                    // on this pass.
                    composer.skipToGroupEnd()
                } else {
                    block.invoke(scope, index, composer, 0)
                }
            }
            else -> {
                if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    block.invoke(scope, index, composer, 0)
                }
            }
        }
    }

    /**
     * Hands off to renderContent, which repeats the kind switch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }
}
