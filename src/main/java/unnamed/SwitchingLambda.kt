/*
 * Each instance holds two captured values, and kind decides how invoke reads them and its two
 * arguments. The kinds cover an animation end callback, a lazy-list item factory, a
 * composition-local map builder, a paging load-state router, a context-element collector, a
 * descriptor equality test and composable bodies. Kinds 1, 4, 5 and 6 pass the composer and change
 * flags on to composeContent. Kind 2 wraps each item in a new kind-1 instance, which then renders
 * that item under a saveable state holder.
 */
package unnamed

import androidx.compose.animation.TransitionAnimations
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.foundation.lazy.ItemContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.compositionLocalMapOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$popupLayout$1$1$1$invoke$$inlined$onSizeChanged$1`
import androidx.compose.ui.window.`AndroidPopup_androidKt$SimpleStack$1`
import androidx.compose.ui.window.PopupLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.LoadType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlinx.collections.immutable.PersistentMap

// Several two-argument lambda bodies merged into one class; [kind] selects the body.
class SwitchingLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Arguments and captured values are cast to the types each kind expects, so an instance built
     * with mismatched values fails with a ClassCastException.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> {
            val reason = a as AnimationEndReason
            // Kind 0 runs the captured callback only when the animation ended as Finished and the
            // transition has nothing still animating. Any other end reason does nothing.
            if (reason == AnimationEndReason.Finished && !(firstArg as TransitionAnimations).isAnimating) {
                (secondArg as () -> Unit).invoke()
            }
            Unit
        }
        1 -> composeContent(a as Composer, (b as Number).toInt())
        2 -> {
            val scope = a as LazyItemScope
            val index = (b as Number).toInt()
            // Kind 2: firstArg builds the item for this scope and index. The item is rebuilt with
            // the same key, and its content is drawn by a kind-1 instance holding the state holder
            // from secondArg.
            val content = (firstArg as (LazyItemScope, Int) -> ItemContent)(scope, index)
            ItemContent(
                content.key,
                composableLambdaInstance(
                    -985534641,
                    true,
                    null,
                    SwitchingLambda(1, secondArg as SaveableStateHolder, content)
                )
            )
        }
        3 -> {
            val composer = a as Composer
            (b as Number).toInt()
            // Kind 3: the map is built inside a replaceable group, and the group is closed before
            // the map is returned so that starts and ends stay balanced.
            composer.startReplaceableGroup(2083460832, "1797@66564L42")
            val map = compositionLocalMapOf(
                firstArg as Array<ProvidedValue<*>>,
                secondArg as PersistentMap<Any?, Any?>,
                composer,
                72
            )
            composer.endReplaceableGroup()
            map
        }
        4 -> composeContent(a as Composer, (b as Number).toInt())
        5 -> composeContent(a as Composer, (b as Number).toInt())
        6 -> composeContent(a as Composer, (b as Number).toInt())
        7 -> {
            val loadType = a as LoadType
            val state = b as LoadState
            // Kind 7: prepend states go to the adapter in firstArg and append states to the
            // adapter in secondArg. Any other load type is ignored.
            if (loadType == LoadType.PREPEND) {
                (firstArg as LoadStateAdapter<*>).setLoadState(state)
            } else if (loadType == LoadType.APPEND) {
                (secondArg as LoadStateAdapter<*>).setLoadState(state)
            }
            Unit
        }
        8 -> {
            val element = b as CoroutineContext.Element
            val intRef = secondArg as Ref.IntRef
            val contexts = firstArg as Array<CoroutineContext?>
            // Kind 8 ignores a and writes each element into the next array slot. Because the
            // shared IntRef moves forward on every call, calls fill slots 0, 1, 2 and so on, so
            // the array needs room for every element passed.
            val index = intRef.element++
            contexts[index] = element
            Unit
        }
        else -> {
            // Kinds above 8 return true only when a equals firstArg and b equals secondArg. For
            // example, a matching firstArg with b not matching secondArg gives false.
            if (a as DeclarationDescriptor? != firstArg as CallableDescriptor? ||
                b as DeclarationDescriptor? != secondArg as CallableDescriptor?
            ) false else true
        }
    }

    // Composable bodies; each skips when the composer reports nothing changed.
    fun composeContent(composer: Composer, flags: Int): Unit = when (kind) {
        1 -> {
            // (flags and 0xb) xor 2 is nonzero when an input changed, so the body runs. For
            // example, flags 3 gives 1 and runs, while flags 2 gives 0 and runs only if the
            // composer is not skipping.
            if ((flags and 0xb xor 2 != 0) || !composer.skipping) {
                val holder = firstArg as SaveableStateHolder
                val itemContent = secondArg as ItemContent
                // Item content is composed under its key, so state saved for that key belongs to
                // that item and not to its position.
                holder.SaveableStateProvider(
                    itemContent.key,
                    itemContent.content,
                    composer,
                    (520)
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        4 -> {
            if ((flags and 0xb xor 2 != 0) || !composer.skipping) {
                // Kind 4 calls the captured block with the viewport width and height read through
                // the painter.
                val block = firstArg as Function4<Float, Float, Composer, Int, Unit>
                val painter = secondArg as VectorPainter
                block.invoke(
                    painter.g.viewportWidth,
                    painter.g.viewportHeight,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        5 -> {
            if ((flags and 0xb xor 2 != 0) || !composer.skipping) {
                // Kind 5 renders the captured vector group together with the captured String-keyed
                // node map.
                RenderVectorGroup(
                    firstArg as VectorGroup,
                    secondArg as Map<String, VectorNode>,
                    composer,
                    0x40,
                    0x00
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> {
            if ((flags and 0xb xor 2 != 0) || !composer.skipping) {
                // Kind 6, and any other kind that reaches this branch, lays out popup content: a
                // semantics modifier, a size-change modifier tied to the popup layout, and an
                // alpha.
                val block = Modifier.semantics(
                    mergeDescendants = false,
                    NavigationLambda.navOptionsSetter
                )
                val popupLayout = firstArg as PopupLayout
                val composableLambda = composableLambda(
                    composer,
                    -819890165,
                    true,
                    "C197@7835L16:AndroidPopup.android.kt#2oxthz",
                    DialogContentComposable(
                        secondArg as State<Boolean>,
                        2
                    )
                )
                val modifier = block.composed(
                    factory = `AndroidPopup_androidKt$Popup$popupLayout$1$1$1$invoke$$inlined$onSizeChanged$1`(popupLayout)
                ).alpha(
                    if (popupLayout.p.value as Boolean) {
                        1.0f
                    } else {
                        0.0f
                    }
                )
                // Two groups open here, SimpleStack and then Layout, and both are closed at the
                // end after the node. Each start must meet its end or the composer's group
                // structure goes wrong.
                composer.startReplaceableGroup(
                    1560112150,
                    "C(SimpleStack)P(1)270@10267L975:AndroidPopup.android.kt#2oxthz"
                )
                val popupContentMeasurementPolicy = `AndroidPopup_androidKt$SimpleStack$1`.INSTANCE
                composer.startReplaceableGroup(
                    1376089287,
                    "C(Layout)P(!1,2)70@2740L7,71@2795L7,72@2807L381:Layout.kt#80mrfh"
                )
                val density = composer.consume(LocalDensity) as Density
                val layoutDirection =
                    composer.consume(LocalLayoutDirection) as LayoutDirection
                val materialized = materializerOf(modifier)
                (composer.applier is Applier<*>).let {
                    if (it.not()) {
                        invalidApplier()
                    }
                    composer.startNode()
                }
                // A new UI node is created while inserting, and on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(
                        factory = ComposeUiNode.Constructor as Function0<ComposeUiNode>
                    )
                } else composer.useNode()
                // Measure policy, density and layout direction are written onto the node before
                // the modifier is materialized onto it.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(popupContentMeasurementPolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(density, ComposeUiNode.SetDensity)
                updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                materialized.invoke(
                    SkippableUpdater(composer),
                    composer,
                    0
                )
                composer.startReplaceableGroup(2058660585)
                // The popup's child content is composed in its own group, and then the node and
                // the two outer groups close in reverse order.
                composableLambda.invoke(composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
