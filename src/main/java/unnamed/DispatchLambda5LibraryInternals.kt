// Copies of Compose, AndroidX Navigation, kotlinx.coroutines and kotlinx-coroutines-play-services internals
// (DispatchLambda5 kinds 0-11 and 24-26, which no app code builds), moved out of DispatchLambda5.kt and kept out of the build.
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.`ClickableKt$combinedClickable$4$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.Trace
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.`SaveableStateHolderImpl$SaveableStateProvider$1$invoke$$inlined$onDispose$1`
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.androidnetworking.interfaces.UploadProgressListener
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.melnevex.garvato.R
import com.melnevex.garvato.base.HoroscopeSelectedCallback
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.SelectZodiacDialogBuilder
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionServiceModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horoscope.activity.ZodiacHoroscopeDetailActivity
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetModel
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.portune.model.CoinBalanceModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.userprofile.fragment.BannedUserErrorPositiveCallback
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.HoroZodiacType
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.ShareAction
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

/**
 * Builds a kind 6 instance. Kind 6 below reads first as the captured String, second as the
 * MutableState and third as the change callback, so the constructor arguments must land in exactly
 * those slots even though this function takes them in a different order.
 */
fun DispatchLambda5(
  text: String,
  onValueChange: Function1<String, Unit>,
  state: MutableState<TextFieldValue>
) = DispatchLambda5(text, state, 6, onValueChange)

/**
 * Kind 0 only wraps the coroutine scope and both states in its dispose handle. Every other kind,
 * which invokeLibraryKind reaches as kind 9, registers the registry holder under the key held in
 * second.
 */
fun DispatchLambda5.invoke(scope: DisposableEffectScope): DisposableEffectResult {
  when(this.kind) {
    0 -> {
      val coroutineScope: CoroutineScope = first as CoroutineScope
      val state: MutableState<*> = second as MutableState<*>
      val state1: State<*> = third as State<*>
      return `ClickableKt$combinedClickable$4$1$invoke$$inlined$onDispose$1`(coroutineScope, state, state1)
    }
    else -> {
      val stateHolder: StateHolderImpl = first as StateHolderImpl
      // A key may have only one live registry holder. A second registration with the same key
      // throws before anything is changed, so the maps stay as they were.
      if(stateHolder.registryHolders.containsKey(second)) {
        throw IllegalArgumentException("Key " + second + " was used multiple times ")
      }
      // Any saved state for the key is dropped once its live holder is put in. The returned handle
      // gets the holder, the state holder and the key, so disposal can find this entry again.
      stateHolder.savedStates.remove(second)
      val registryHolders = stateHolder.registryHolders
      val registryHolder: SaveableStateHolderImpl.RegistryHolder = third as SaveableStateHolderImpl.RegistryHolder
      registryHolders.put(second, registryHolder)
      return `SaveableStateHolderImpl$SaveableStateProvider$1$invoke$$inlined$onDispose$1`(registryHolder, stateHolder, second)
    }
  }
}

/**
 * Every branch places one child inside the given placement scope. The Dp branches (2 and 4) round
 * each offset with the density of the MeasureScope; for example, 4.dp at density 2 becomes 8 px.
 * When rtlAware is set, placeRelative is used, so the x offset is mirrored in right-to-left
 * layouts.
 */
fun DispatchLambda5.invoke(scope: Placeable.PlacementScope): Unit {
  when(this.kind) {
    2 -> {
      val offsetParams: OffsetParams = first as OffsetParams
      val rtlAware = offsetParams.rtlAware
      val y = offsetParams.y
      val x = offsetParams.x
      val placeable: Placeable = second as Placeable
      // The MeasureScope is used only as the Density for roundToPx.
      val density: Density = third as MeasureScope
      with(scope) {
        if(rtlAware) {
          placeable.placeRelative(density.run { x.roundToPx() }, density.run { y.roundToPx() })
        } else {
          placeable.place(density.run { x.roundToPx() }, density.run { y.roundToPx() })
        }
      }
    }
    3 -> {
      val offsetProviderParams: OffsetProviderParams = first as OffsetProviderParams
      // Kind 3 calls the offset lambda at placement time with the measure scope, so the offset is
      // already in pixels. The child is then placed with a layer, relative or absolute depending
      // on rtlAware.
      val offset: IntOffset = offsetProviderParams.offset.invoke(second as MeasureScope)
      with(scope) {
        if(offsetProviderParams.rtlAware) {
          (third as Placeable).placeRelativeWithLayer(offset.x, offset.y)
        } else {
          (third as Placeable).placeWithLayer(offset.x, offset.y)
        }
      }
    }
    4 -> {
      val alignParams: AlignParams = first as AlignParams
      val rtlAware = alignParams.rtlAware
      val top = alignParams.top
      val start = alignParams.start
      val placeable: Placeable = second as Placeable
      val density: Density = third as MeasureScope
      with(scope) {
        if(rtlAware) {
          placeable.placeRelative(density.run { start.roundToPx() }, density.run { top.roundToPx() })
        } else {
          placeable.place(density.run { start.roundToPx() }, density.run { top.roundToPx() })
        }
      }
    }
    else -> {
      val placeable: Placeable = first as Placeable
      val measureScope: MeasureScope = second as MeasureScope
      val paddingParams: PaddingParams = third as PaddingParams
      with(scope) {
        // Kind 5, which is the else branch, uses calculateLeftPadding for the current layout
        // direction. That call already accounts for direction, so plain place is used and the
        // child sits at the left and top padding.
        placeable.place(
          measureScope.run { paddingParams.paddingValues.calculateLeftPadding(measureScope.layoutDirection).roundToPx() },
          measureScope.run { paddingParams.paddingValues.calculateTopPadding().roundToPx() }
        )
      }
    }
  }
}

/**
 * Dispatches on kind. Kinds 2-5 share the placement overload; 0 and 9 share the DisposableEffect
 * overload; 24, 25 and every other kind share the Throwable overload. Most branches return Unit.
 * The exceptions are 0 and 9, which return the dispose handle; 8, which returns a continuation or
 * null; and 11, which returns a back stack entry or null.
 */
fun DispatchLambda5.invokeLibraryKind(input: Any?): Any? {
  return when(this.kind) {
      0 -> invoke(input as DisposableEffectScope)
      1 -> {
        // Scrolls by the change since the previous animation frame.
        val animationScope: AnimationScope<*, *> = input as AnimationScope<*, *>
        val value: Float = (animationScope.value as Number).toFloat()
        val lastValue: Ref.FloatRef = first as Ref.FloatRef
        // For example, lastValue 10 and a frame value of 25 give a delta of 15. If scrollBy
        // consumes only 12, the 3 px left over is more than 0.5, so the animation is cancelled.
        // lastValue is updated whatever was consumed, so the next delta is measured from the
        // animation value.
        val delta: Float = value - lastValue.element
        val consumed: Float = (second as ScrollScope).scrollBy(delta)
        lastValue.element = (animationScope.value as Number).toFloat()
        (third as Ref.FloatRef).element = (animationScope.velocity as Number).toFloat()
        // The animation is cancelled once the scroll leaves more than half a pixel of the frame's
        // delta unconsumed.
        if(Math.abs(delta - consumed) > 0.5f) animationScope.cancelAnimation()
        Unit
      }
      2 -> {
        invoke(input as Placeable.PlacementScope)
        Unit
      }
      3 -> {
        invoke(input as Placeable.PlacementScope)
        Unit
      }
      4 -> {
        invoke(input as Placeable.PlacementScope)
        Unit
      }
      5 -> {
        invoke(input as Placeable.PlacementScope)
        Unit
      }
      6 -> {
        val textFieldValue: TextFieldValue = input as TextFieldValue
        (second as MutableState<TextFieldValue>).value = textFieldValue
        // The new value, including cursor and selection, is always stored. The callback fires only
        // when the text differs from the text captured when this lambda was built. If that text
        // was "ab" and only the cursor moved, nothing is reported.
        if((first as String) != textFieldValue.text) (third as Function1<String, Unit>).invoke(textFieldValue.text)
        Unit
      }
      7 -> {
        val drawScope: DrawScope = input as DrawScope
        val textFieldState: TextFieldState = (first as TextFieldState)
        // Nothing is drawn until the field has a layout result.
        val textLayoutResultProxy: TextLayoutResultProxy? = textFieldState.layoutResult
        if(textLayoutResultProxy != null) {
          val value: TextFieldValue = second as TextFieldValue
          val offsetMapping: OffsetMapping = third as OffsetMapping
          val canvas: Canvas = drawScope.drawContext.canvas
          TextFieldDelegate.draw(canvas, value, offsetMapping, textLayoutResultProxy.value, textFieldState.selectionPaint)
        }
        Unit
      }
      8 -> {
        // Kind 8 receives the frame time in nanoseconds. The order matters. First the frame goes
        // to any awaiters and snapshot notifications are flushed. Then pending invalidations move
        // under the lock into toRecompose. Each composition is recomposed outside the lock, those
        // that return a composition are applied, and state is derived under the lock at the end.
        val frameTimeNanos: Long = (input as Number).toLong()
        val recomposer: Recomposer = first as Recomposer
        val toRecompose: MutableList<ControlledComposition> = second as MutableList<ControlledComposition>
        val toApply: MutableList<ControlledComposition> = third as MutableList<ControlledComposition>
        val traceToken: Any? = Trace.beginSection("recomposeFrame")
        // The try's value is what deriveStateLocked returns, and that value becomes this kind's
        // result.
        val continuation: CancellableContinuation<Unit>? = try {
          if(recomposer.broadcastFrameClock.hasAwaiters) {
            recomposer.broadcastFrameClock.sendFrame(frameTimeNanos)
            Snapshot.sendApplyNotifications()
          }
          synchronized(recomposer.stateLock) {
            recomposer.recordComposerModificationsLocked()
            val compositionInvalidations = recomposer.compositionInvalidations
            for(index in 0 until compositionInvalidations.size) {
              toRecompose.add(compositionInvalidations[index])
            }
            recomposer.compositionInvalidations.clear()
          }
          // One set is shared by every recomposition in this frame.
          val alreadyComposed = IdentityArraySet<Any>()
          try {
            for(index in 0 until toRecompose.size) {
              val composition: ControlledComposition? = recomposer.performRecompose(toRecompose[index], alreadyComposed)
              if(composition != null) {
                toApply.add(composition)
              }
            }
            // changeCount grows by one per frame that produced changes, not once per changed
            // composition.
            if(toApply.isNotEmpty()) {
              recomposer.changeCount = recomposer.changeCount + 1L
            }
          } finally {
            // The finally blocks empty both lists even when recomposition or applying throws. The
            // lists come from the lambda's fields, so this keeps a failed frame from leaking
            // entries into the next one.
            toRecompose.clear()
          }
          try {
            for(index in 0 until toApply.size) {
              toApply[index].applyChanges()
            }
          } finally {
            toApply.clear()
          }
          synchronized(recomposer.stateLock) {
            recomposer.deriveStateLocked()
          }
        } finally {
          // The trace section opened above is ended on every path, including exceptions.
          Trace.endSection(traceToken)
        }
        continuation
      }
      9 -> invoke(input as DisposableEffectScope)
      10 -> {
        // Kind 10 attaches the holder only when the owner is an AndroidComposeView; other owners
        // skip that step. Afterwards, any view held in the ObjectRef becomes the holder's view.
        val owner: Owner = input as Owner
        val androidComposeView: AndroidComposeView?
        if(owner is AndroidComposeView) {
          androidComposeView = owner
        } else {
          androidComposeView = null
        }
        if(androidComposeView != null) androidComposeView.addAndroidView(this.first as AndroidViewHolder, this.second as LayoutNode)
        val element: Any? = (this.third as Ref.ObjectRef<*>).element
        if(element != null) (this.first as AndroidViewHolder).view = element as View
        Unit
      }
      11 -> {
        // Kind 11 navigates to the entry's destination. A null result means nothing was added, so
        // null is returned. If the navigator returns the same destination, the original entry is
        // reused. If it returns another destination, a new entry is created with that
        // destination's default arguments merged into the original arguments.
        val backStackEntry: NavBackStackEntry = input as NavBackStackEntry
        val destination: NavDestination = backStackEntry.destination
        val navigator: Navigator<NavDestination> = first as Navigator<NavDestination>
        val navigated: NavDestination? = navigator.navigate(
          destination,
          backStackEntry.arguments,
          second as NavOptions?,
          third as Navigator.Extras?
        )
        if(navigated == null) {
          null
        } else if(navigated == destination) {
          backStackEntry
        } else {
          navigator.state.createBackStackEntry(navigated, navigated.addInDefaultArgs(backStackEntry.arguments))
        }
      }
      24 -> {
        invoke(input as Throwable?)
        Unit
      }
      25 -> {
        invoke(input as Throwable?)
        Unit
      }
      else -> {
        invoke(input as Throwable?)
        Unit
      }
  }
}

/**
 * The argument is the completion cause. Kind 24 ignores the CHANNEL_CLOSED marker and otherwise
 * passes the element to the channel's undelivered-element handler with the select's context; the
 * !! throws if the channel has no handler. Kind 25 calls the given handler directly.
 */
fun DispatchLambda5.invoke(e: Throwable?): Unit {
  when(this.kind) {
    24 -> {
      if(this.first !== CHANNEL_CLOSED) {
        (this.second as BufferedChannel<Any?>).onUndeliveredElement!!.callUndeliveredElement(this.first, (this.third as SelectInstance<*>).context)
      }
    }
    25 -> {
      (this.first as Function1<Any?, Unit>).callUndeliveredElement(this.second, this.third as CoroutineContext)
    }
    else -> {
      // Forwards the outcome of the Deferred to the Task.
      if(e is CancellationException) {
        (this.first as CancellationTokenSource).cancel()
      } else {
        // getCompleted requires the Deferred to be finished already, which holds when this runs as
        // its completion handler. A failure that is not an Exception is wrapped in
        // RuntimeExecutionException, because setException takes only Exception.
        val deferred: Deferred<Any?> = this.second as Deferred<Any?>
        val completionExceptionOrNull: Throwable? = deferred.getCompletionExceptionOrNull()
        if(completionExceptionOrNull == null) {
          (this.third as TaskCompletionSource<Any?>).setResult(deferred.getCompleted())
        } else {
          (this.third as TaskCompletionSource<Any?>).setException(if(completionExceptionOrNull is Exception) completionExceptionOrNull else RuntimeExecutionException(completionExceptionOrNull))
        }
      }
    }
  }
}
