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
 * One-argument lambda whose behaviour is chosen by [i]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class DispatchLambda5(
  val first: Any?,
  val second: Any?,
  val i: Int,
  val third: Any?
): Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Builds case 6. The state goes in second and the callback in third, matching how case 6 reads
   * them.
   */
  constructor(
    text: String,
    onValueChange: Function1<String, Unit>,
    state: MutableState<TextFieldValue>
  ) : this(text, state, 6, onValueChange)

  // Fills the parameters of a tracked analytics event.
  fun invoke(map: MutableMap<String, Any?>): Unit {
    // Cases 12 to 18 fill analytics maps. Missing nullable ids are stored as null rather than as
    // text.
    when(this.i) {
      12 -> {
        val replaceData: Int? = (first as Int?)
        map.put("campaign_id", if(replaceData != null) replaceData.toString() else null)
        map.put("campaign_name", second as String?)
        map.put("action_url", third as String?)
      }
      13 -> {
        val replaceData: Int? = (first as Int?)
        map.put("campaign_id", if(replaceData != null) replaceData.toString() else null)
        map.put("campaign_name", second as String?)
        val userId: Int? = (third as Int?)
        map.put("user_id", if(userId != null) userId.toString() else null)
      }
      14 -> {
        val resultCoinBalance: ResultCoinBalance? = (first as ResultCoinBalance?)
        val coinBalanceModel: CoinBalanceModel? = resultCoinBalance?.data
        val n: Int
        if(coinBalanceModel != null) {
          // With no balance data, 0 is reported.
          n = coinBalanceModel.spendableBalance
        } else {
          n = 0
        }
        map.put("balance", n)
        map.put("type", second as String?)
        map.put("reference", third as String?)
      }
      15 -> {
        val questionModel: QuestionModel? = (first as QuestionModel?)
        map.put("id", if(questionModel != null) questionModel.id.toString() else null)
        val questionServiceModel: QuestionServiceModel? = (second as QuestionServiceModel?)
        map.put("service_id", if(questionServiceModel != null) questionServiceModel.id.toString() else null)
        map.put("service_name", if(questionServiceModel != null) questionServiceModel.title else null)
        map.put("user_id", if(questionServiceModel != null) questionServiceModel.ownerId.toString() else null)
        map.put("user_name", if(questionServiceModel != null) questionServiceModel.ownerName else null)
        val answerModel: AnswerModel? = (third as AnswerModel?)
        map.put("answer_id", if(answerModel != null) answerModel.id.toString() else null)
      }
      16 -> {
        map.put("lotto_number", first as ArrayList<*>?)
        map.put("lotto_period", second as String?)
        // When the id is null, toString() stores the text "null" rather than a null value.
        map.put("user_id", (third as Int?).toString())
      }
      17 -> {
        // first must be a non-null PointModel; a null value throws here.
        map.put("balance", (first as PointModel).balance)
        val servicesModel: ServicesModel? = (second as ServicesModel?)
        map.put("point", if(servicesModel != null) servicesModel.pointPrice else null)
        map.put("type", "service")
        map.put("reference", third as String?)
      }
      else -> {
        // A missing id becomes "0" and a missing title becomes "".
        val id: Int = (first as Int?) ?: 0
        map.put("live_id", id.toString())
        val title: String = (second as String?) ?: ""
        map.put("title", title)
        // third must be a non-null ShareAction; its enum name is stored.
        map.put("type", (third as ShareAction).name)
      }
    }
  }

  fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    when(this.i) {
      0 -> {
        val coroutineScope: CoroutineScope = first as CoroutineScope
        val state: MutableState<*> = second as MutableState<*>
        val state1: State<*> = third as State<*>
        return `ClickableKt$combinedClickable$4$1$invoke$$inlined$onDispose$1`(coroutineScope, state, state1)
      }
      else -> {
        val stateHolder: StateHolderImpl = first as StateHolderImpl
        // A key may be registered only once at a time. A second provider with a live key throws
        // before any state is changed.
        if(stateHolder.registryHolders.containsKey(second)) {
          throw IllegalArgumentException("Key " + second + " was used multiple times ")
        }
        // The saved state for this key is removed once its registry holder is registered under the
        // same key. The dispose result receives the holder, this state holder and the key.
        stateHolder.savedStates.remove(second)
        val registryHolders = stateHolder.registryHolders
        val registryHolder: SaveableStateHolderImpl.RegistryHolder = third as SaveableStateHolderImpl.RegistryHolder
        registryHolders.put(second, registryHolder)
        return `SaveableStateHolderImpl$SaveableStateProvider$1$invoke$$inlined$onDispose$1`(registryHolder, stateHolder, second)
      }
    }
  }

  /**
   * Cases 2 to 5 place a child. Dp offsets are rounded to pixels with the measure scope's density.
   */
  fun invoke(scope: Placeable.PlacementScope): Unit {
    when(this.i) {
      2 -> {
        val offsetParams: OffsetParams = first as OffsetParams
        val rtlAware = offsetParams.rtlAware
        val y = offsetParams.y
        val x = offsetParams.x
        val placeable: Placeable = second as Placeable
        val density: Density = third as MeasureScope
        with(scope) {
          // placeRelative mirrors x in right-to-left layouts, while place uses x as given.
          if(rtlAware) {
            placeable.placeRelative(density.run { x.roundToPx() }, density.run { y.roundToPx() })
          } else {
            placeable.place(density.run { x.roundToPx() }, density.run { y.roundToPx() })
          }
        }
      }
      3 -> {
        val offsetProviderParams: OffsetProviderParams = first as OffsetProviderParams
        // The offset lambda is evaluated during placement with the measure scope as receiver.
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
          // calculateLeftPadding resolves start or end against layoutDirection, so plain place is
          // used and no further mirroring happens.
          placeable.place(
            measureScope.run { paddingParams.paddingValues.calculateLeftPadding(measureScope.layoutDirection).roundToPx() },
            measureScope.run { paddingParams.paddingValues.calculateTopPadding().roundToPx() }
          )
        }
      }
    }
  }

  override fun invoke(input: Any?): Any? {
    return when(this.i) {
      0 -> invoke(input as DisposableEffectScope)
      1 -> {
        // Scrolls by the change since the previous animation frame.
        val animationScope: AnimationScope<*, *> = input as AnimationScope<*, *>
        val value: Float = (animationScope.value as Number).toFloat()
        val lastValue: Ref.FloatRef = first as Ref.FloatRef
        // The delta is relative to the last frame's value. For example, values 20 then 30 scroll
        // by 10. lastValue is updated afterwards so the next frame measures from 30.
        val delta: Float = value - lastValue.element
        val consumed: Float = (second as ScrollScope).scrollBy(delta)
        lastValue.element = (animationScope.value as Number).toFloat()
        (third as Ref.FloatRef).element = (animationScope.velocity as Number).toFloat()
        // The animation is cancelled once the scroll consumes more than half a pixel in one frame.
        if(Math.abs(consumed) > 0.5f) animationScope.cancelAnimation()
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
        // The callback fires only when the text differs from the captured text. A change that
        // touches only selection or composition updates the state without calling onValueChange.
        if((first as String) != textFieldValue.text) (third as Function1<String, Unit>).invoke(textFieldValue.text)
        Unit
      }
      7 -> {
        val drawScope: DrawScope = input as DrawScope
        val textFieldState: TextFieldState = (first as TextFieldState)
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
        val frameTimeNanos: Long = (input as Number).toLong()
        val recomposer: Recomposer = first as Recomposer
        val toRecompose: MutableList<ControlledComposition> = second as MutableList<ControlledComposition>
        val toApply: MutableList<ControlledComposition> = third as MutableList<ControlledComposition>
        // The trace section is closed in the outer finally, so it ends even if recomposition or
        // apply throws. The value returned is the result of deriveStateLocked(), and it is handed
        // back to the caller instead of being resumed while the state lock is held.
        val traceToken: Any? = Trace.beginSection("recomposeFrame")
        val continuation: CancellableContinuation<Unit>? = try {
          // Frame callbacks run only when something awaits the frame. Apply notifications are sent
          // after them so that state they write is recorded before invalidations are collected
          // below.
          if(recomposer.broadcastFrameClock.hasAwaiters) {
            recomposer.broadcastFrameClock.sendFrame(frameTimeNanos)
            Snapshot.sendApplyNotifications()
          }
          // Invalidations are copied and cleared under the state lock. Any invalidation added
          // after this block waits for the next frame.
          synchronized(recomposer.stateLock) {
            recomposer.recordComposerModificationsLocked()
            val compositionInvalidations = recomposer.compositionInvalidations
            for(index in 0 until compositionInvalidations.size) {
              toRecompose.add(compositionInvalidations[index])
            }
            recomposer.compositionInvalidations.clear()
          }
          // One set is shared across every composition in this frame and is passed to each
          // performRecompose call.
          val alreadyComposed = IdentityArraySet<Any>()
          try {
            for(index in 0 until toRecompose.size) {
              val composition: ControlledComposition? = recomposer.performRecompose(toRecompose[index], alreadyComposed)
              if(composition != null) {
                toApply.add(composition)
              }
            }
            // changeCount goes up by one per frame that produced at least one composition to
            // apply, not once per composition.
            if(toApply.isNotEmpty()) {
              recomposer.changeCount = recomposer.changeCount + 1L
            }
          } finally {
            // The list is cleared even when a recompose throws, so the next frame does not repeat
            // stale entries. The same holds for toApply below.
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
          Trace.endSection(traceToken)
        }
        continuation
      }
      9 -> invoke(input as DisposableEffectScope)
      10 -> {
        val owner: Owner = input as Owner
        val androidComposeView: AndroidComposeView?
        if(owner is AndroidComposeView) {
          androidComposeView = owner
        } else {
          androidComposeView = null
        }
        // The Android view is attached only when the owner is an AndroidComposeView. Other owners
        // skip this step.
        if(androidComposeView != null) androidComposeView.addAndroidView(this.first as AndroidViewHolder, this.second as LayoutNode)
        val element: Any? = (this.third as Ref.ObjectRef<*>).element
        // The view is assigned only when the ref holds one.
        if(element != null) (this.first as AndroidViewHolder).view = element as View
        Unit
      }
      11 -> {
        val backStackEntry: NavBackStackEntry = input as NavBackStackEntry
        val destination: NavDestination = backStackEntry.destination
        val navigator: Navigator<NavDestination> = first as Navigator<NavDestination>
        val navigated: NavDestination? = navigator.navigate(
          destination,
          backStackEntry.arguments,
          second as NavOptions?,
          third as Navigator.Extras?
        )
        // A null result from navigate() yields no entry. The same destination reuses the given
        // entry. A different destination gets a new entry whose arguments are the original ones
        // merged with that destination's defaults.
        if(navigated == null) {
          null
        } else if(navigated == destination) {
          backStackEntry
        } else {
          navigator.state.createBackStackEntry(navigated, navigated.addInDefaultArgs(backStackEntry.arguments))
        }
      }
      12 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      13 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      14 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      15 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      16 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      17 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      18 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      19 -> {
        val model: UserPrivateModel? = input as UserPrivateModel?
        val zodiac = model?.zodiac
        val scheme: Scheme = this.first as Scheme
        // With a known zodiac the detail screen opens directly. Otherwise a zodiac picker is shown
        // and the callback carries the same id and type.
        if(zodiac != null) {
          val context: Context? = scheme.context
          val intent = Intent(context, ZodiacHoroscopeDetailActivity::class.java)
          // An id that is not numeric leaves horoscope_id out of the intent.
          val id: Int? = (this.second as String).toIntOrNull()
          if(id != null) intent.putExtra("horoscope_id", id.toInt())
          intent.putExtra("horoscope_type", (this.third as HoroscopeType).value)
          intent.putExtra("zodiac_type", ConvertHelper.convertZodiacIntToZodiacType(zodiac))
          intent.putExtra("HOROSCOPE_ZODIAC_TYPE", HoroZodiacType.ZODIAC)
          intent.addFlags(268435456)
          scheme.context?.startActivity(intent)
        } else {
          // This branch requires a non-null context and throws without one, while the other branch
          // skips startActivity when the context is null.
          val selectZodiacDialogBuilder: SelectZodiacDialogBuilder = SelectZodiacDialogBuilder(scheme.context!!).showOnlyConfirmButton()
          val selectedCallback = HoroscopeSelectedCallback(scheme, this.second as String?, this.third as HoroscopeType)
          selectZodiacDialogBuilder.showSelectZodiacDialog(selectedCallback)
        }
        Unit
      }
      20 -> {
        val items = input as List<Nothing>
        val fragment: ItemInventoryFragment = this.first as ItemInventoryFragment
        fragment.dismissLottieLoadingDialog()
        fragment.adapter.submitList(items)
        // The follow-up dialog appears for every status except USED.
        if((this.second as InventoryDetailBottomSheetModel).status != ItemInventoryStatus.USED) {
          // The dialog lambda is built with the context from third and behaviour 1.
          fragment.showSimpleDialog(ContextActionLambda(this.third as Context, 1))
        }
        Unit
      }
      21 -> {
        val dialogFragment: DialogFragment = input as DialogFragment
        dialogFragment.dismiss()
        val token: ObTokenModel? = this.first as ObTokenModel?
        val loginActivity: LoginActivity = this.second as LoginActivity
        // The token and user are stored only when a token is present. The reactivation check runs
        // either way.
        if(token != null) loginActivity.storeTokenAndUserModel(this.third as UserMeData, token)
        loginActivity.viewModel.reactivateAccountIfNeeded(this.third as UserMeData)
        Unit
      }
      22 -> {
        val dialogDetailModel: DialogDetailModel = input as DialogDetailModel
        // The dialog cannot be cancelled or closed; the only way out is the positive button, whose
        // callback gets the fragment.
        dialogDetailModel.setImageResource(R.drawable.ic_avatar_sad)
        dialogDetailModel.setImageHeight(450)
        dialogDetailModel.setContentString(this.first as String)
        dialogDetailModel.setErrorCode((this.second as ResponseErrorModel).errorCode.toString())
        val fragment: MyProfileDetailFragment = this.third as MyProfileDetailFragment
        dialogDetailModel.setPositiveText(fragment.getString(R.string.ok))
        dialogDetailModel.setPositiveButtonColor(R.color.ocean)
        dialogDetailModel.setPositiveCallback(BannedUserErrorPositiveCallback(fragment))
        dialogDetailModel.setCancelable(false)
        dialogDetailModel.setShowCloseButton(false)
        Unit
      }
      23 -> {
        // Retries the upload after an error.
        val userContext: UserContext = this.first as UserContext
        val files: List<*> = this.second as List<*>
        val listener: UploadProgressListener = this.third as UploadProgressListener
        // defer builds a fresh upload source for each subscription. DROP discards items the
        // subscriber is not ready for.
        Observable.defer(UploadSourceCallable(userContext, files, listener, 1)).toFlowable(BackpressureStrategy.DROP)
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

  fun invoke(e: Throwable?): Unit {
    when(this.i) {
      24 -> {
        // CHANNEL_CLOSED in first means there is no element to hand to the undelivered-element
        // handler.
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
}
