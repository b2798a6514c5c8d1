/*
 * Implements the subcompose measure scope. During the root node's measure or layout pass, each
 * subcompose call maps a slot id to a virtual child node and moves it to position nextIndex.
 * Content is then composed into that node through a per-node Composition built on
 * compositionContext. Both rootNode and compositionContext must be set before subcompose runs.
 * When the scope is forgotten or abandoned, every held composition is disposed and both maps are
 * cleared.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.LayoutDirection

class SubcomposeMeasureScopeImpl : SubcomposeMeasureScope, RememberObserver {
    var rootNode: LayoutNode? = null
    var compositionContext: CompositionContext? = null
    /**
     * Position under the root that the next subcomposed slot takes.
     */
    var nextIndex = 0

    override var layoutDirection = LayoutDirection.Rtl
    override var density = 0f
    override var fontScale = 0f

    val scheduleAction = { _: Unit -> }

    val clearAction: () -> Unit = { }

    // Composition holders keyed by their node, and nodes keyed by slot id
    val slotsByNode = mutableMapOf<LayoutNode, CompositionHolder>()
    val nodesByKey = mutableMapOf<Any?, LayoutNode>()

    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult = super.layout(width, height, alignmentLines, placementBlock)

    override fun subcompose(slotId: Any?, content: @Composable () -> Unit): List<Measurable> {
        val root = rootNode!!
        val nodeState = root.layoutState
        check(
            nodeState == LayoutNode.LayoutState.Measuring ||
                nodeState == LayoutNode.LayoutState.LayingOut
        ) {
            "subcompose can only be used inside the measure or layout blocks"
        }
        // An unseen slot id gets a new virtual node inserted at nextIndex.
        val node = nodesByKey.getOrPut(slotId) {
            val nodeIndex = nextIndex
            LayoutNode(isVirtual = true).also {
                root.insertAt(nodeIndex, it)
            }
        }

        // Move the node to the next free position among the root's children.
        val nodeIndex = root.foldedChildren.indexOf(node)
        // An index below nextIndex means this slot was already placed in the pass; e.g. after A
        // (0) and B (1), nextIndex is 2, and asking for A again finds 0 and throws.
        if (nodeIndex < nextIndex) {
            throw IllegalArgumentException(
                "$slotId was already used with subcompose during this measuring pass"
            )
        }
        // E.g. a node found at 3 with nextIndex 1 has one item moved from 3 to 1.
        if (nextIndex != nodeIndex) {
            root.move(nodeIndex, nextIndex, 1)
        }
        nextIndex++

        val holder = slotsByNode.getOrPut(
            key = node,
            defaultValue = {
                CompositionHolder(slotId, {})
            }
        )
        // A holder without a composition counts as having pending changes, so its first use always
        // composes.
        val hasPendingChanges = holder.composition?.hasInvalidations ?: true
        // Content is only set again when the lambda instance differs or the composition has
        // invalidations.
        if (holder.content !== content || hasPendingChanges) {
            holder.content = content
            node.withNoSnapshotReadObservation {
                val existing = holder.composition
                // A new composition is created when there is none or the old one was disposed;
                // otherwise it is reused.
                val composition = if (existing == null || existing.isDisposed) {
                    Composition(UiApplier(node), compositionContext!!)
                } else {
                    existing
                }
                holder.composition = composition
                composition.setContent(holder.content)
            }
        }

        // The node's children are what the content emitted, returned as measurables for the caller
        // to measure.
        return node.children
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        slotsByNode.values.forEach {
            it.composition!!.dispose()
        }
        slotsByNode.clear()
        nodesByKey.clear()
    }

    override fun onRemembered() {
    }
}
