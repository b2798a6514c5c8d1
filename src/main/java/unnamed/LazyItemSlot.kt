/*
 * Stores a lazy-list item's composable content and its scope; rendering calls the content with
 * that scope as receiver.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Renders item content inside its LazyItemScope.
class LazyItemSlot(
    val content: @Composable LazyItemScope.() -> Unit,
    val scope: LazyItemScope,
    val kind: Int
) {
    @Composable
    fun renderContent() {
        scope.content()
    }
}
