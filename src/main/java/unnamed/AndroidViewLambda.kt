/*
 * Adapts an AndroidViewHolder and its LayoutNode into a one-argument callback that either lays the
 * view out to the node or paints it onto a Compose canvas.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.layoutAccordingTo

// Mode 0 places the held view, any other mode draws it behind the node.
class AndroidViewLambda private constructor(
            private val mode: Int,
            private val node: LayoutNode,
            private val holder: AndroidViewHolder
        ) : (Any) -> Unit {
            /**
             * Putting the node first selects the drawing mode (1).
             */
            constructor(node: LayoutNode, holder: AndroidViewHolder) : this(1, node, holder)

            /**
             * Putting the holder first selects layout mode (0), so argument order alone separates
             * the two modes.
             */
            constructor(holder: AndroidViewHolder, node: LayoutNode) : this(0, node, holder)

            override fun invoke(scope: Any) {
                when (mode) {
                    0 -> holder.layoutAccordingTo(node)
                    else -> {
                        // The argument is cast to DrawScope here, so anything else throws. Nothing
                        // is drawn unless the node's owner is an AndroidComposeView.
                        val canvas = (scope as DrawScope).drawContext.canvas
                        (node.owner as? AndroidComposeView)?.drawAndroidView(holder, canvas.nativeCanvas)
                    }
                }
            }

        }
