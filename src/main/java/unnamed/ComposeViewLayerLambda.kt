/*
 * Runs one of two deferred actions chosen by kind: 0 creates a view layer container from a Context
 * and adds it to a compose view, and any other kind removes an observer from a lifecycle.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ViewLayerContainer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

public class ComposeViewLayerLambda(private val kind: Int, private val primary:  Any?, private val secondary:  Any?):  Function0<Any?> {

    override fun invoke():  Any? {
        when (kind) {
            0 -> {
                val container = ViewLayerContainer(primary as Context)
                (secondary as AndroidComposeView).addView(container)
                // Kind 0 returns the new, already attached container to the caller, while the
                // observer branch returns Unit.
                return container
            }
            else -> {
                (primary as Lifecycle).removeObserver(secondary as LifecycleEventObserver)
                return Unit
            }
        }
    }
}
