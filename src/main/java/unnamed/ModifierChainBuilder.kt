/*
 * Builds the chain of layout wrappers for one LayoutNode, with one function object whose action
 * code picks one of three jobs. Action 0 takes an element and a running Boolean and reports
 * whether it or any earlier element is an OnGloballyPositionedModifier that the node does not hold
 * yet. Action 1 flags the cached wrapper of an element for reuse. Any other code takes an element
 * and the wrapper built so far, registers the node's callbacks, and returns either a reused
 * wrapper or new wrappers layered outside the given one.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.focus.FocusEventModifier
import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusOrderModifier
import androidx.compose.ui.focus.FocusRequesterModifier
import androidx.compose.ui.input.key.KeyInputModifier
import androidx.compose.ui.input.nestedscroll.NestedScrollDelegatingWrapper
import androidx.compose.ui.input.nestedscroll.NestedScrollModifier
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.node.DelegatingLayoutNodeWrapper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeWrapper
import androidx.compose.ui.node.ModifiedDrawNode
import androidx.compose.ui.node.ModifiedFocusEventNode
import androidx.compose.ui.node.ModifiedFocusNode
import androidx.compose.ui.node.ModifiedFocusOrderNode
import androidx.compose.ui.node.ModifiedFocusRequesterNode
import androidx.compose.ui.node.ModifiedKeyInputNode
import androidx.compose.ui.node.ModifiedLayoutNode
import androidx.compose.ui.node.ModifiedParentDataNode
import androidx.compose.ui.node.PointerInputDelegatingWrapper
import androidx.compose.ui.node.RemeasureModifierWrapper
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsWrapper

class ModifierChainBuilder(val node: LayoutNode, val action: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and are cast per action, so an argument of the wrong type throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (action) {
            0 -> {
                // Whether the chain holds a positioning callback not registered yet.
                val mod = first as Modifier.Element
                val hasNewCallback = second as Boolean
                // Once the running result is true it stays true; otherwise it turns true only for
                // a positioned callback that contains does not find in the node's list.
                hasNewCallback || (mod is OnGloballyPositionedModifier && !node.onPositionedCallbacks.contains(mod))
            }
            1 -> {
                // Marks the cached wrapper of this modifier for reuse.
                val mod = second as Modifier.Element
                // Matches by identity (===), not equality, and flags only the first match; when
                // nothing matches, nothing changes. Unit is returned so the untyped caller still
                // gets a value.
                node.wrapperCache.firstOrNull { it.modifier === mod }?.toBeReusedForSameModifier = true
                Unit
            }
            else -> invoke(first as Modifier.Element, second as LayoutNodeWrapper)
        }
    }

    /**
     * The returned wrapper is the new outermost layer and toWrap sits inside it. The callback and
     * remeasurement steps run even when a cached wrapper ends up reused.
     */
    operator fun invoke(mod: Modifier.Element, toWrap: LayoutNodeWrapper): LayoutNodeWrapper {
        if (mod is OnGloballyPositionedModifier) {
            node.onPositionedCallbacks.add(mod)
        }
        if (mod is RemeasurementModifier) {
            mod.onRemeasurementAvailable(node)
        }
        // A non-null result from reuseLayoutNodeWrapper is returned as it is, and none of the
        // constructions below run.
        val wrapper = node.reuseLayoutNodeWrapper(
            mod, toWrap
        ) ?: run {
            // If none of the optimization fit, then create a fresh LayoutNodeWrapper.
            var wrapper = toWrap
            // One element may implement several of these interfaces, so every matching check
            // applies and each new wrapper encloses the last one. An element that is both a
            // DrawModifier and a LayoutModifier ends as ModifiedLayoutNode around ModifiedDrawNode
            // around toWrap, so the order of these checks fixes the nesting.
            if (mod is DrawModifier) {
                wrapper = ModifiedDrawNode(wrapper, mod)
            }
            // When wrapped is not toWrap, it was made earlier in this same call for the same
            // element, so it is cast to DelegatingLayoutNodeWrapper and marked isChained. toWrap
            // itself is never marked.
            if (mod is FocusModifier) {
                wrapper = ModifiedFocusNode(wrapper, ((mod) as FocusModifier))
                        .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is FocusEventModifier) {
                wrapper = ModifiedFocusEventNode(wrapper, ((mod) as FocusEventModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is FocusRequesterModifier) {
                wrapper =
                    ModifiedFocusRequesterNode(wrapper, ((mod) as FocusRequesterModifier))
                        .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is FocusOrderModifier) {
                wrapper = ModifiedFocusOrderNode(wrapper, ((mod) as FocusOrderModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is KeyInputModifier) {
                wrapper = ModifiedKeyInputNode(wrapper, ((mod) as KeyInputModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is PointerInputModifier) {
                wrapper = PointerInputDelegatingWrapper(wrapper, ((mod) as PointerInputModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is NestedScrollModifier) {
                wrapper = NestedScrollDelegatingWrapper(wrapper, ((mod) as NestedScrollModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is LayoutModifier) {
                wrapper = ModifiedLayoutNode(wrapper, ((mod) as LayoutModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is ParentDataModifier) {
                wrapper = ModifiedParentDataNode(wrapper, ((mod) as ParentDataModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is SemanticsModifier) {
                wrapper = SemanticsWrapper(wrapper, ((mod) as SemanticsModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            if (mod is OnRemeasuredModifier) {
                wrapper = RemeasureModifierWrapper(wrapper, ((mod) as OnRemeasuredModifier))
                    .apply { if (toWrap !== wrapped) (wrapped as DelegatingLayoutNodeWrapper<*>).isChained = true }
            }
            // If the element matches none of the types, toWrap comes back unchanged and no layer
            // is added.
            wrapper
        }
        return wrapper
    }
}
