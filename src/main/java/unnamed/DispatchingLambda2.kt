/*
 * Implements one Function1 whose behaviour is picked by the selector fixed at construction,
 * casting the captured target to the type that selector expects. invoke(Any?) casts its argument,
 * handles simple cases inline and forwards the rest to typed helpers for scroll consumption,
 * drawing, value recording, offset events, dispose-effect results and throwable handling. Each
 * helper checks the selector again, and of the selectors invoke sends it, exactly one falls to its
 * else branch, so 2, 11, 20, 21, 24, 26 and 28 behave differently from their siblings. A selector
 * paired with the wrong target or argument type fails at a cast.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.legacygestures.LongPressDragGestureDetectorGlue
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$2$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.focus.FocusManagerImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.`VectorPainter$RenderVector$2$invoke$$inlined$onDispose$1`
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.`AndroidCompositionLocals_androidKt$ProvideAndroidCompositionLocals$2$invoke$$inlined$onDispose$1`
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/**
 * One-argument function shared by several lambdas: [selector] picks the behaviour
 * and [target] is the value the lambda captured.
 */
class DispatchingLambda2(
    val target: Any?,
    val selector: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Applies a scroll delta to the target and returns the part that was consumed
    fun consumeScrollDelta(delta: Float): Float {
        // Example for selector 4 with d at 0: value 98, maxValue 100 and delta 5 give absolute
        // 103, coerced 100 and consumed 2, so value becomes 100 and 2 is returned. Delta 3.4 from
        // value 10 is not clamped, so value becomes 13 and the whole 3.4 is returned.
        when (selector) {
            4 -> {
                val state = target as ScrollState
                val absolute = state.d + (state.value + delta)
                val coerced = absolute.coerceIn(0f, state.maxValue.toFloat())
                // changed is true only when clamping happened, and only then is the clamped amount
                // returned instead of the full delta.
                val changed = absolute != coerced
                val consumed = coerced - state.value
                // roundToInt rounds to the nearest integer, so a consumed 2.6 moves value by 3 and
                // leaves -0.4 as the remainder.
                val consumedInt = consumed.roundToInt()
                ScrollState.`_access$setValue`(state, state.value + consumedInt)
                // keep the fractional remainder for the next delta
                state.d = consumed - consumedInt
                return if (changed) consumed else delta
            }
            // The delta is negated going in and the result negated coming out, so the returned
            // amount has the same sign as the caller's delta.
            6 -> return -(target as LazyListState).`onScroll$foundation_release`(-delta)
            else -> {
                // Selector 11 arrives here from invoke, and the offset is clamped to 0..maximum.
                // With offset 40 and maximum 50, delta 20 consumes 10 and delta -50 consumes -40.
                val position = target as TextFieldScrollerPosition
                var consumed = delta
                val newOffset = position.offset + delta
                if (newOffset > position.maximum) {
                    consumed = position.maximum - position.offset
                } else if (newOffset < 0f) {
                    consumed = -position.offset
                }
                position.offset = position.offset + consumed
                return consumed
            }
        }
    }

    /**
     * Painter.onDraw and the root's draw are DrawScope extensions, so with() supplies the target
     * as dispatch receiver and scope as extension receiver; selector 24 takes the vector branch.
     */
    fun drawTarget(scope: DrawScope) {
        when (selector) {
            23 -> with(target as Painter) { scope.onDraw() }
            else -> with((target as VectorComponent).root) { scope.draw() }
        }
    }

    fun onValue(value: Any?) {
        when (selector) {
            // Only StateObject values are kept, and anything else, null included, is ignored.
            13 -> if (value is StateObject) {
                (target as HashSet<Any?>).add(value)
            }
            // A null value throws at the !! before anything is recorded.
            15 -> (target as ControlledComposition).recordReadOf(value!!)
            16 -> (target as MutableValueHolder).value = value
            // Unlike 13, every value is passed to add without filtering.
            17 -> (target as MutableSet<Any?>).add(value)
            else -> {
                // For selector 20, recording happens only while g is false, and then h and its
                // currentScope must be non-null or !! throws.
                val observer = target as SnapshotStateObserver
                if (!observer.g) {
                    val scopeMap = observer.h!!
                    scopeMap.valueToScopes.add(value!!, scopeMap.currentScope!!)
                }
            }
        }
    }

    fun onOffset(offset: Offset) {
        when (selector) {
            7 -> {
                val glue = target as LongPressDragGestureDetectorGlue
                // d is set to true before the long-press callback runs, so anything reached from
                // the callback already sees it true.
                glue.d = true
                glue.c().onLongPress(offset)
            }
            // Selectors 10 and 21 ignore the offset.
            10 -> (target as FocusRequester).requestFocus()
            else -> (target as FocusManagerImpl).clearFocus()
        }
    }

    fun alignedOffset(size: IntSize): IntOffset {
        when (selector) {
            // Aligns the given size inside the animated size, always using LayoutDirection.Ltr.
            // Selector 2 instead returns the animated offset and ignores size.
            0 -> {
                val animation = target as SizeAnimationImpl
                return animation.alignment.align(size, animation.anim.value as IntSize, LayoutDirection.Ltr)
            }
            else -> return (target as SizeAnimationImpl2).anim.value as IntOffset
        }
    }

    /**
     * The scope itself is unused; each branch wraps the target in an onDispose result, and
     * selector 28 takes the saveable-registry branch.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (selector) {
            9 -> return `CoreTextFieldKt$CoreTextField$2$invoke$$inlined$onDispose$1`(target as TextFieldSelectionManager)
            25 -> return `VectorPainter$RenderVector$2$invoke$$inlined$onDispose$1`(target as Composition)
            else -> return `AndroidCompositionLocals_androidKt$ProvideAndroidCompositionLocals$2$invoke$$inlined$onDispose$1`(target as DisposableSaveableStateRegistry)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> return alignedOffset(p1 as IntSize)
            // True when the key's state differs from the transition's current target state.
            1 -> return (p1 as TransitionKey).state != (target as MutableTransitionState<*>).targetState
            2 -> return alignedOffset(p1 as IntSize)
            // Any Number subtype is accepted and converted to Long before onFrame receives it.
            3 -> {
                (target as Transition<*>).`onFrame$animation_core_release`((p1 as Number).toLong())
                return Unit
            }
            4 -> return consumeScrollDelta((p1 as Number).toFloat())
            // A non-Number argument still throws at the cast, and the captured target is returned
            // unchanged.
            5 -> {
                (p1 as Number).toInt()
                return target
            }
            6 -> return consumeScrollDelta((p1 as Number).toFloat())
            7 -> {
                onOffset(p1 as Offset)
                return Unit
            }
            8 -> {
                (p1 as SemanticsPropertyReceiver).text = target as AnnotatedString
                return Unit
            }
            9 -> return invoke(p1 as DisposableEffectScope)
            10 -> {
                onOffset(p1 as Offset)
                return Unit
            }
            11 -> return consumeScrollDelta((p1 as Number).toFloat())
            12 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            13 -> {
                onValue(p1)
                return Unit
            }
            14 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            15 -> {
                onValue(p1)
                return Unit
            }
            16 -> {
                onValue(p1)
                return Unit
            }
            17 -> {
                onValue(p1)
                return Unit
            }
            18 -> {
                val state = p1 as MutableState<Any?>
                // require throws IllegalArgumentException unless the state is a
                // SnapshotMutableState, whose policy the new state then reuses.
                require(state is SnapshotMutableState<*>)
                // A null saved value skips restore and yields a state holding null.
                val restored = if (state.value != null) {
                    (target as Saver<Any?, Any>).restore(state.value!!)
                } else {
                    null
                }
                return mutableStateOf(restored, (state as SnapshotMutableState<Any?>).policy)
            }
            // With no registry, every value counts as savable.
            19 -> return (target as RegistryHolder).registry?.canBeSaved(p1 as Any) ?: true
            20 -> {
                onValue(p1)
                return Unit
            }
            21 -> {
                onOffset(p1 as Offset)
                return Unit
            }
            22 -> {
                // Copies thirteen layer properties from params onto the scope, in the order
                // listed.
                val scope = p1 as GraphicsLayerScope
                val params = target as GraphicsLayerParams
                scope.scaleX = params.scaleX
                scope.scaleY = params.scaleY
                scope.alpha = params.alpha
                scope.translationX = params.translationX
                scope.translationY = params.translationY
                scope.shadowElevation = params.shadowElevation
                scope.rotationX = params.rotationX
                scope.rotationY = params.rotationY
                scope.rotationZ = params.rotationZ
                scope.cameraDistance = params.cameraDistance
                scope.transformOrigin = params.transformOrigin
                scope.shape = params.shape
                scope.clip = params.clip
                return Unit
            }
            23 -> {
                drawTarget(p1 as DrawScope)
                return Unit
            }
            24 -> {
                drawTarget(p1 as DrawScope)
                return Unit
            }
            25 -> return invoke(p1 as DisposableEffectScope)
            26 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            27 -> {
                (target as LayoutNodeHolder).node = p1 as LayoutNode
                return Unit
            }
            // Every selector not listed, past 28 included, reaches the else branch, which sets the
            // argument as the LayoutNode target's density.
            28 -> return invoke(p1 as DisposableEffectScope)
            else -> {
                (target as LayoutNode).density = p1 as Density
                return Unit
            }
        }
    }

    fun invoke(e: Throwable) {
        when (selector) {
            // The throwable is ignored, and the target is removed as a frame callback from the
            // shared choreographer.
            12 -> ChoreographerFrameClock.choreographer.removeFrameCallback(target as Choreographer.FrameCallback)
            14 -> {
                val cancellation = CancellationException("Recomposer effect job completed", e)
                val recomposer = target as Recomposer
                var continuation: Continuation<Unit>? = null
                synchronized(recomposer.e) {
                    val job: Job? = recomposer.f
                    if (job != null) {
                        recomposer.o.value = Recomposer.State.ShuttingDown
                        // When n is true the job is not cancelled here; instead any continuation
                        // held in l is taken for resuming, and l is cleared in both cases.
                        if (!recomposer.n) {
                            job.cancel(cancellation)
                        } else if (recomposer.l != null) {
                            continuation = recomposer.l
                        }
                        recomposer.l = null
                        // The completion handler receives the original throwable e, not the
                        // wrapping cancellation.
                        job.invokeOnCompletion(CompletionDispatchingLambda(11, recomposer, e))
                    } else {
                        // Without a job there is nothing to cancel, so the cancellation is stored
                        // and the state goes straight to ShutDown, skipping ShuttingDown.
                        recomposer.g = cancellation
                        recomposer.o.value = Recomposer.State.ShutDown
                    }
                }
                // resume outside the lock
                continuation?.resume(Unit)
            }
            else -> {
                // Selector 26 cancels any waiting continuation with the throwable and then clears
                // it, so a second call finds null and does nothing.
                val holder = target as ContinuationHolder
                val continuation: CancellableContinuation<*>? = holder.continuation
                continuation?.cancel(e)
                holder.continuation = null
            }
        }
    }
}
