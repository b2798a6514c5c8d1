/*
 * Hands callback to TestModifierUpdaterLayout when action is 0 and to WindowFocusObserver for any
 * other action.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.TestModifierUpdaterLayout
import androidx.compose.ui.platform.WindowFocusObserver

class ComposableWrapperLambda2(private val action: Int, private val callback: (Any?) -> Unit) {
    @Composable
    operator fun invoke() {
        when (action) {
            0 -> TestModifierUpdaterLayout(callback)
            else -> {
                WindowFocusObserver(callback)
            }
        }
    }
}
