// Copies of Compose runtime/ui/foundation, Paging and kotlinx.coroutines internals (ComposeCallbackLambda2 kinds 0-12 and the select clause), kept out of the build.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.SlideTransition.SlideModifier
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.legacygestures.LongPressDragGestureDetectorGlue
import androidx.compose.foundation.legacygestures.LongPressDragObserver
import androidx.compose.foundation.legacygestures.longPressGestureFilter
import androidx.compose.foundation.legacygestures.pressIndicatorGestureFilter
import androidx.compose.foundation.legacygestures.rawDragGestureFilter
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.PropertyValuesHolder1D
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagePresenter
import com.afollestad.materialdialogs.MaterialDialog
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.SettingActivity
import com.melnevex.garvato.services.model.enums.AdLanguage
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

/**
 * Chooses by kind: 15 builds a SelectElementLambda over a BufferedChannel target, and every other
 * kind builds a MutexOwnerLambda over a MutexImpl target. The target's type must match the kind,
 * or the cast throws.
 */
fun ComposeCallbackLambda2.createSelectClause(self: SelectInstance<*>, param: Any?, block: Any?): Function1<*, *> {
    return when (kind) {
        15 -> SelectElementLambda(block, target as BufferedChannel<*>, 24, self)
        else -> MutexOwnerLambda(19, target as MutexImpl, param)
    }
}

/**
 * Kind 8 moves the applier down through each node of the target array in array order, which leaves
 * it at the last node; any other kind makes the slot writer start at the target anchor.
 */
fun ComposeCallbackLambda2.applyTo(applier: Applier<Any?>, slots: SlotWriter, manager: RememberManager) {
    when (kind) {
        8 -> for (node in target as Array<*>) applier.down(node)
        else -> slots.ensureStarted(target as Anchor)
    }
}


/**
 * Builds the modifier for kinds 1, 3 and 4, and for kind 6 through the else branch. Each branch
 * opens a replaceable group and closes it before returning; those start and end calls must stay
 * paired for the composer to keep its group structure.
 */
fun ComposeCallbackLambda2.invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
    1 -> {
        composer.startReplaceableGroup(-516189578)
        val slideModifier = SlideModifier(target as SlideTransitionAnimation)
        composer.endReplaceableGroup()
        slideModifier
    }
    3 -> {
        composer.startReplaceableGroup(-1323679363, "840@33780L47")
        composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
        // On the first composition the slot holds Composer.Empty, so the glue is created and
        // stored; later recompositions get the same object back.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = LongPressDragGestureDetectorGlue()
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val glue = remembered as LongPressDragGestureDetectorGlue
        // Reassigned on every composition, so the remembered glue always forwards to the current
        // observer even when the target changes.
        glue.b = target as LongPressDragObserver
        val canDrag = DragEnabledProperty(glue)
        val result = modifier
            .rawDragGestureFilter(glue.e, canDrag)
            .then(WasRenamedModifier(glue))
            .longPressGestureFilter(glue.f)
        composer.endReplaceableGroup()
        result
    }
    4 -> {
        composer.startReplaceableGroup(959676981, "37@1483L24,38@1537L58,39@1600L315")
        composer.startReplaceableGroup(-723524056, "C(rememberCoroutineScope)475@19849L144:Effects.kt#9igjgp")
        composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
        var rememberedScope = composer.rememberedValue()
        // Created once for this slot. The scope is stored wrapped in its canceller, which cancels
        // it when the value is forgotten, so coroutines launched by the press callbacks end when
        // this leaves composition.
        if (rememberedScope === Composer.Empty) {
            val scope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            rememberedScope = canceller
        }
        composer.endReplaceableGroup()
        val coroutineScope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
        var rememberedState = composer.rememberedValue()
        if (rememberedState === Composer.Empty) {
            // Starts as null and is shared by the dispose lambda and all three press callbacks, so
            // they all see one common value.
            rememberedState = mutableStateOf<Any?>(null)
            composer.updateRememberedValue(rememberedState)
        }
        composer.endReplaceableGroup()
        val state = rememberedState as MutableState<Any?>
        val source = target as MutableInteractionSource
        // Keyed on source: if the interaction source changes, the previous effect is disposed and
        // a new one starts with the same state.
        DisposableEffect(source, InteractionDisposeLambda(state, source, 5), composer, 0)
        // All three callbacks share the remembered scope, state and source; PressEndLambda fills
        // the second and third slots, with the values 4 and 5.
        val result = modifier.pressIndicatorGestureFilter(
            PressStartLambda(coroutineScope, state, source, 2),
            PressEndLambda(coroutineScope, state, source, 4),
            PressEndLambda(coroutineScope, state, source, 5)
        )
        composer.endReplaceableGroup()
        result
    }
    else -> {
        composer.startReplaceableGroup(31601380, "35@1425L7,36@1474L7,37@1529L7,39@1561L75")
        val density = composer.consume(LocalDensity)
        val resourceLoader = composer.consume(LocalFontLoader)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val style = target as TextStyle
        composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = TextSizeCache(layoutDirection, density, resourceLoader, style)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val cache = remembered as TextSizeCache
        // Recompute the default text size only when one of its inputs changed
        if (layoutDirection !== cache.layoutDirection || density != cache.density ||
            resourceLoader != cache.resourceLoader || style != cache.style
        ) {
            cache.layoutDirection = layoutDirection
            cache.density = density
            cache.resourceLoader = resourceLoader
            cache.style = style
            // Defaults are resolved against layoutDirection before measuring, so unset style
            // fields are filled in and the size reflects the direction in effect.
            cache.minSize = computeSizeForDefaultText(
                resolveDefaults(style, layoutDirection),
                cache.density,
                cache.resourceLoader
            )
        }
        // The measure lambda holds the same cache object that is updated above and reads minSize
        // at measure time, so it sees the values just written.
        val result = Modifier.layout(
            ComposeCallbackLambda2(cache, 5) as MeasureScope.(Measurable, Constraints) -> MeasureResult
        )
        composer.endReplaceableGroup()
        result
    }
}


/**
 * Three-argument entry point. What p1, p2 and p3 hold depends on kind, and each branch casts them,
 * so arguments of other types throw ClassCastException.
 */
fun ComposeCallbackLambda2.invokeLibraryKind(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
    // Kind 0 returns the target spec unchanged, inside an empty replaceable group.
    0 -> {
        val composer = p2 as Composer
        composer.startReplaceableGroup(2090118711)
        val spec = target as FiniteAnimationSpec<*>
        composer.endReplaceableGroup()
        spec
    }

    // p3 carries the changed flags as any Number and is narrowed to Int here.
    1, 3, 4, 6 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())

    // Kind 2 reads the target State's value at call time, so the latest stored function is called
    // with the float, offset and float in this order; its result is dropped and Unit is returned.
    2 -> {
        val firstValue = (p1 as Number).toFloat()
        val offset = p2 as Offset
        val secondValue = (p3 as Number).toFloat()
        ((target as State<*>).value as (Float, Offset, Float) -> Any?).invoke(firstValue, offset, secondValue)
        Unit
    }

    5 -> {
        val scope = p1 as MeasureScope
        val measurable = p2 as Measurable
        val constraints = p3 as Constraints
        Modifier.defaultMinSize()
        val minSize = (target as TextSizeCache).minSize
        // Replaces only the minimum width and height, each with RangeHelpers.coerceIn of the
        // cached size against the incoming min and max. The maximums stay as given, so the child
        // can still grow up to them.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = RangeHelpers.coerceIn(minSize.width, constraints.minWidth, constraints.maxWidth),
                minHeight = RangeHelpers.coerceIn(minSize.height, constraints.minHeight, constraints.maxHeight)
            )
        )
        // The layout takes exactly the measured child's size, and PlaceableLambda kind 6 places
        // that child.
        scope.layout(
            placeable.width,
            placeable.height,
            placementBlock = PlaceableLambda(placeable, 6) as Placeable.PlacementScope.() -> Unit
        )
    }

    7 -> {
        val coordinates = p1 as LayoutCoordinates
        val startPosition = p2 as Offset
        val endPosition = p3 as Offset
        val manager = target as SelectionManager
        // Converts both drag endpoints from the given coordinates into the selection container's
        // coordinates, then updates the selection with the manager's current touch mode.
        SelectionManager.`_access$updateSelection_RHHTvR4`(
            manager,
            SelectionManager.`_access$convertToContainerCoordinates_Q7Q5hAU`(manager, coordinates, startPosition),
            SelectionManager.`_access$convertToContainerCoordinates_Q7Q5hAU`(manager, coordinates, endPosition),
            manager.touchMode,
            false
        )
        Unit
    }

    8, 9 -> {
        // Kinds 8 and 9 share applyTo, which tells them apart by kind.
        applyTo(p1 as Applier<Any?>, p2 as SlotWriter, p3 as RememberManager)
        Unit
    }

    10 -> {
        val atEnd = p1 as Boolean
        val composer = p2 as Composer
        composer.startReplaceableGroup(-54250192)
        // atEnd true takes the last keyframe's value and false takes the first; with an empty
        // keyframe list, either one throws NoSuchElementException.
        val value = if (atEnd) (target as PropertyValuesHolder1D<*>).animatorKeyframes.last().value
        else (target as PropertyValuesHolder1D<*>).animatorKeyframes.first().value
        composer.endReplaceableGroup()
        value
    }

    11 -> {
        val updaterComposer = (p1 as SkippableUpdater<*>).composer
        val composer = p2 as Composer
        // Materializes the target modifier with the p2 composer, then sets it on the node through
        // the updater's own composer, inside that composer's own group.
        val modifier = composer.materialize(target as Modifier)
        updaterComposer.startReplaceableGroup(509942095)
        Updater<ComposeUiNode>(updaterComposer).set(modifier, ComposeUiNode.SetModifier)
        updaterComposer.endReplaceableGroup()
        Unit
    }

    12 -> {
        // Kind 12 forwards the load type, the mediator flag and the load state unchanged to the
        // target's onStateUpdate.
        val type = p1 as LoadType
        val fromMediator = p2 as Boolean
        val state = p3 as LoadState
        (target as PagePresenter.ProcessPageEventCallback).onStateUpdate(type, fromMediator, state)
        Unit
    }

    else -> createSelectClause(p1 as SelectInstance<*>, p2, p3)
}
