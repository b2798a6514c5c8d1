/*
 * Implements many unrelated small callbacks in one function class: the constructor's caseId picks
 * the behavior, and the two captured values are cast to whatever types that case needs. The
 * single-argument invoke is the entry point. It casts its argument and either handles the case
 * inline or forwards to a typed helper (animation step, live-data update, disposable effect,
 * placement or completion handler), which switches on caseId again. Cases range from Compose
 * animation and layout to paging load-state bookkeeping, navigation options, login results and
 * filling key/value maps. A capture or argument of the wrong type for the chosen case fails at its
 * cast.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Latch
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.paging.AccessorState.BlockState
import androidx.paging.AccessorState.PendingRequest
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import androidx.paging.LoadType
import androidx.paging.PagingState

import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.services.model.enums.ResponseCode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Response

/**
 * Each instance is fixed to one behavior by caseId, and captureA and captureB carry that
 * behavior's state, so the same pair of fields holds a Latch and a continuation in one case and a
 * widget id and model in another.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    val caseId: Int,
    val captureA: Any?,
    val captureB: Any?
) : (Any?) -> Any? {

    /**
     * Used by case 10: removes the captured continuation while synchronized on a member of the
     * latch, so the removal cannot interleave with other code that synchronizes on that same
     * object.
     */
    private fun removeLatchAwaiter() {
        val latch = captureA as Latch
        val continuation = captureB as CancellableContinuation<Unit>
        synchronized(latch.a) {
            latch.b.remove(continuation)
        }
    }

    /**
     * Used by case 11 with the completion cause: under a lock on a recomposer member it stores the
     * captured throwable, with the cause attached, and then sets the state to ShutDown, so code
     * holding the same lock sees both writes together.
     */
    private fun closeRecomposer(runnerJobCause: Throwable?) {
        val recomposer = captureA as Recomposer
        val throwable = captureB as Throwable?
        synchronized(recomposer.e) {
            // A cancellation of the runner job is not kept as a suppressed exception
            recomposer.g = throwable?.apply {
                // Example: throwable X with an IOException cause stores X with the IOException
                // suppressed; a null throwable stores null and drops the cause.
                runnerJobCause?.takeIf { it !is CancellationException }?.let { addSuppressed(it) }
            }
            recomposer.o.value = Recomposer.State.ShutDown
        }
    }

    /**
     * Per-frame animation callback for cases 2 and 4 to 7; cases 4 to 7 keep the last applied
     * value in a captured Ref and apply only the change since then, so the first frame's change is
     * measured from whatever the Ref holds at the start.
     */
    fun animateValueChange(scope: AnimationScope<Any?, AnimationVector>) {
        when (caseId) {
            // Case 2 passes the current value, and the velocity converted back from its vector
            // form, to the captured two-argument callback.
            2 -> (captureA as (Any?, Any?) -> Any?).invoke(
                scope.value,
                (captureB as TwoWayConverter<Any?, AnimationVector>).convertFromVector.invoke(scope.velocityVector)
            )
            4 -> {
                val previous = captureA as Ref.LongRef
                // Offset(previous.element) rebuilds the last offset from its packed Long; for
                // example, last (10,5) and current (13,9) pan by (3,4), and then the packed
                // current value is stored.
                val delta = (scope.value as Offset) - Offset(previous.element)
                (captureB as AnimatePanByBlock).transformScope.transformBy(panChange = delta)
                previous.element = (scope.value as Offset).packedValue
            }
            5 -> {
                val previous = captureA as Ref.FloatRef
                // Example: last 30, current 45, so the transform gets a rotation change of 15.
                val delta = (scope.value as Number).toFloat() - previous.element
                (captureB as AnimateRotateByBlock).transformScope.transformBy(rotationChange = delta)
                previous.element = (scope.value as Number).toFloat()
            }
            6 -> {
                val previous = captureA as Ref.FloatRef
                // Zoom is a ratio, not a difference: last 2 and current 3 apply 1.5; a last value
                // of 0 would divide by zero, so 1 is applied instead, which leaves the scale
                // unchanged.
                val zoom = if (previous.element == 0f) 1f else (scope.value as Number).toFloat() / previous.element
                (captureB as AnimateZoomByBlock).transformScope.transformBy(zoomChange = zoom)
                previous.element = (scope.value as Number).toFloat()
            }
            else -> {
                val previous = captureA as Ref.FloatRef
                // Example: last 10, current 25 gives a delta of 15; if scrollBy consumes only 8,
                // the animation is cancelled.
                val delta = (scope.value as Number).toFloat() - previous.element
                // Stops the animation once the scroll is no longer fully consumed
                if (delta != (captureB as ScrollAnimationBlock).scrollScope.scrollBy(delta)) {
                    scope.cancelAnimation()
                }
                // The Ref advances by the full requested delta, not by the consumed amount, so it
                // ends equal to the current animation value.
                previous.element += delta
            }
        }
    }

    /**
     * Serves cases 12, 19 and 20: case 12 records a state write, and the others push a transformed
     * value into the captured MediatorLiveData, case 19 through a Kotlin lambda and case 20
     * through an arch Function.
     */
    fun updateLiveData(value: Any?) {
        when (caseId) {
            // The value must be non-null here or !! throws; it is also added to the captured set
            // when one was supplied.
            12 -> {
                (captureA as ControlledComposition).recordWriteOf(value!!)
                (captureB as IdentityArraySet<Any>?)?.add(value)
            }
            19 -> (captureA as MediatorLiveData<Any?>).value = (captureB as (Any?) -> Any?).invoke(value)
            else -> (captureA as MediatorLiveData<Any?>).value = (captureB as Function<Any?, Any?>).apply(value)
        }
    }

    /**
     * Disposable effect for cases 1 and 18: the returned onDispose result is what undoes the setup
     * done on entry.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (caseId) {
            1 -> {
                val transition = captureA as InfiniteTransition
                val state = captureB as InfiniteTransition.TransitionAnimationState<*, *>
                // The animation is added on entry and removed in onDispose, so it belongs to the
                // transition only while the effect is in the composition.
                transition.addAnimation(state)
                scope.onDispose { transition.removeAnimation(state) }
            }
            else -> {
                // Case 18 installs the captured position provider on the popup layout and then
                // calls d() on it; its dispose handler is empty.
                val layout = captureA as PopupLayout
                layout.l = captureB as PopupPositionProvider
                layout.d()
                scope.onDispose { }
            }
        }
    }

    /**
     * Placement block for cases 0 and 13 to 15; every case places the captured Placeable at the
     * origin except case 0, which may offset it.
     */
    fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (caseId) {
                0 -> {
                    // A missing offset animation or a null value places the child at
                    // IntOffset.Zero, that is, unshifted.
                    val offset = (captureB as AnimatedPlacementModifier).offsetAnimation?.value as IntOffset?
                    (captureA as Placeable).place(offset ?: IntOffset.Zero)
                }
                // Case 13 places with the captured zIndex, which orders drawing among siblings
                // without a graphics layer.
                13 -> (captureA as Placeable).place(0, 0, (captureB as ZIndexLayoutModifier).zIndex)
                // Cases 14 and 15 both place with a graphics layer and differ only in which
                // captured modifier supplies the layer block.
                14 -> (captureA as Placeable).placeWithLayer(
                    0, 0, layerBlock = (captureB as LayerBlockModifier).layerBlock
                )
                else -> (captureA as Placeable).placeWithLayer(
                    0, 0, layerBlock = (captureB as GraphicsLayerPropertiesModifier).layerBlock
                )
            }
        }
    }

    /**
     * Completion handler for cases 9 to 11 and 25, called with the cause or with null; case 25
     * ignores e and runs the captured no-argument function.
     */
    fun invoke(e: Throwable?) {
        when (caseId) {
            9 -> {
                val clock = captureA as BroadcastFrameClock
                // The ref is read only when the handler runs, so the awaiter may be assigned after
                // this object is built; if it is still null, the handler fails the same way as an
                // uninitialized lateinit read.
                val awaiterRef = captureB as Ref.ObjectRef<Any?>
                synchronized(clock.b) {
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                    clock.d.remove(awaiter as FrameAwaiter<*>)
                }
            }
            10 -> removeLatchAwaiter()
            11 -> closeRecomposer(e)
            else -> (captureA as () -> Any?).invoke()
        }
    }

    /**
     * Entry point: casts p1 to the type each case expects and either handles it inline or forwards
     * to an overload that switches on caseId again; cases with no meaningful result return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when(caseId){
            0 -> invoke(p1 as Placeable.PlacementScope)
            1 -> invoke(p1 as DisposableEffectScope)
            2 -> animateValueChange(p1 as AnimationScope<Any?, AnimationVector>)
            // Case 3 dispatches the float delta as a fling through the captured helper, inside the
            // captured scroll scope, and returns the dispatch result.
            3 -> (captureA as ScrollableNestedHelper).dispatchScroll((captureB as ScrollScopeHolder).scrollScope, (p1 as Number).toFloat(), NestedScrollSource.Fling)
            4 -> animateValueChange(p1 as AnimationScope<Any?, AnimationVector>)
            5 -> animateValueChange(p1 as AnimationScope<Any?, AnimationVector>)
            6 -> animateValueChange(p1 as AnimationScope<Any?, AnimationVector>)
            7 -> animateValueChange(p1 as AnimationScope<Any?, AnimationVector>)
            // Case 8 hands the new text value to the state's callback and then invalidates the
            // recompose scope, so the composition runs again and reads it.
            8 -> {
                (captureA as TextFieldState).onValueChange.invoke(p1 as TextFieldValue)
                (captureB as RecomposeScope).invalidate()
                Unit
            }
            // Cases 9, 10, 11 and 25 take the completion cause, and p1 may be null here.
            9 -> invoke(p1 as Throwable?)
            10 -> invoke(p1 as Throwable?)
            11 -> invoke(p1 as Throwable?)
            12 -> updateLiveData(p1)
            13 -> invoke(p1 as Placeable.PlacementScope)
            14 -> invoke(p1 as Placeable.PlacementScope)
            15 -> invoke(p1 as Placeable.PlacementScope)
            // Case 16 puts the incoming modifier before the captured one, so the incoming elements
            // come first in the node's modifier chain.
            16 -> {
                (captureA as LayoutNode).modifier = (p1 as Modifier).then(captureB as Modifier)
                Unit
            }
            // Case 17 detaches the holder when the owner is an AndroidComposeView, hands the
            // holder's view to the captured ref and then clears it on the holder; the view must be
            // read before the null assignment or the ref would receive null.
            17 -> {
                val owner = p1 as Owner
                (owner as? AndroidComposeView)?.removeAndroidView(captureA as AndroidViewHolder)
                (captureB as Ref.ObjectRef<Any?>).element = (captureA as AndroidViewHolder).view
                (captureA as AndroidViewHolder).view = null
                Unit
            }
            18 -> invoke(p1 as DisposableEffectScope)
            19 -> updateLiveData(p1)
            20 -> updateLiveData(p1)
            21 -> {
                (p1 as NavOptionsBuilder).run {
                    // Animation options are set on every navigation; popUpTo is added only under
                    // the conditions below.
                    anim(NavOptionsLambdas.animOptions)
                    val destination = captureA as NavDestination
                    // Pops up to the start destination only when moving into another graph
                    val shouldClear = destination is NavGraph &&
                        destination.hierarchy.none {
                            // hierarchy walks the destination and its parents, so a match with the
                            // current destination's parent means the navigation stays inside that
                            // graph.
                            it == (captureB as NavController).currentDestination?.parent
                        }
                    if (shouldClear && NavController.F) {
                        popUpTo(
                            (captureB as NavController).graph.findStartDestination().id,
                            NavOptionsLambdas.popUpToOptions
                        )
                    }
                }
                Unit
            }
            22 -> {
                // Case 22 sends the prepend state to the first captured adapter and the append
                // state to the second.
                val states = (p1 as CombinedLoadStates)
                (captureA as LoadStateAdapter<*>).setLoadState(states.prepend)
                (captureB as LoadStateAdapter<*>).setLoadState(states.append)
                Unit
            }
            // Case 23 records a load request and returns true only when a new pending request is
            // added in the unblocked or refresh path.
            23 -> {
                var added = false
                (p1 as LoadStateTracker).run {
                    val loadType = captureA as LoadType
                    val pagingState = captureB as PagingState<Any, Any>
                    // At most one pending request per load type is kept: an existing one just gets
                    // the newer paging state, and the result stays false.
                    val pendingRequest = pendingRequests.find { it.loadType == loadType }
                    if (pendingRequest != null) {
                        pendingRequest.pagingState = pagingState
                    } else {
                        val ordinalLoadType = loadType.ordinal
                        val blockState = blockStates[ordinalLoadType]
                        // A non-refresh load whose block state requires a refresh is still queued,
                        // yet the result stays false; any other blocked state drops the request.
                        if (blockState == BlockState.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                            pendingRequests.add(
                                PendingRequest(loadType, pagingState)
                            )
                        } else if (blockState == BlockState.UNBLOCKED || loadType == LoadType.REFRESH) {
                            // A refresh clears its own error before the error check below; other
                            // load types are queued only when no error is recorded for them.
                            if (loadType == LoadType.REFRESH) setError(loadType, null)
                            if (errors[loadType.ordinal] == null) {
                                added = pendingRequests.add(
                                    PendingRequest(
                                        loadType,
                                        pagingState
                                    )
                                )
                            }
                        }
                    }
                }
                added
            }
            24 -> {
                // Case 24 forwards only RESULT_OK to the login client, with the login request
                // code; any other code, including a cancel, finishes the captured activity.
                if ((p1 as ActivityResult).resultCode == Activity.RESULT_OK) {
                    (captureA as LoginFragment).loginClient.onActivityResult(
                        LoginClient.getLoginRequestCode(),
                        p1.resultCode,
                        p1.data
                    )
                } else {
                    (captureB as FragmentActivity).finish()
                }
                Unit
            }
            25 -> invoke(p1 as Throwable?)
            26 -> {
                val response = p1 as Response
                // Case 26: for any response code other than 200 or 204, selectedStore is called
                // with the captured string and null; then the user fetch is set to subscribe on
                // the io scheduler and deliver on the main thread, and that configured stream is
                // returned.
                if ((response.code != ResponseCode.SUCCESS_200.value)
                    && (response.code != ResponseCode.SUCCESS_204.value)
                ) {
                    (captureA as GarvaToApplication).selectedStore(captureB as String, null)
                }
                (captureA as GarvaToApplication).appContext.userContext.me()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
            // Case 27 fills the map for a flash-sale widget; with no service, the name, id and
            // owner are stored as null while the price falls back to 0, as does a null flash-sale
            // price.
            27 -> {
                (p1 as MutableMap<String, Any?>).put("widget_id", (captureA as String).toString())
                (p1 as MutableMap<String, Any?>).put("service_name", (captureB as WidgetServiceFlashSaleModel).service?.title)
                (p1 as MutableMap<String, Any?>).put("service_id", (captureB as WidgetServiceFlashSaleModel).service?.id?.toString())
                (p1 as MutableMap<String, Any?>).put("user_id", (captureB as WidgetServiceFlashSaleModel).service?.ownerId)
                (p1 as MutableMap<String, Any?>).put("discount_percent", (captureB as WidgetServiceFlashSaleModel).percentDiscount.toString())
                (p1 as MutableMap<String, Any?>).put("price", (captureB as WidgetServiceFlashSaleModel).service?.price ?: 0)
                (p1 as MutableMap<String, Any?>).put("discount_price", (captureB as WidgetServiceFlashSaleModel).flashSalePrice ?: 0)
                Unit
            }
            // Case 28: ?.id.toString() turns a missing article or id into the text null, while the
            // name and teller fields store a real null.
            28 -> {
                (p1 as MutableMap<String, Any?>).put("widget_id", (captureA as WidgetModel).id)
                (p1 as MutableMap<String, Any?>).put("widget_name", (captureA as WidgetModel).title)
                (p1 as MutableMap<String, Any?>).put("article_id", (captureB as WidgetArticleItemsModel?)?.id.toString())
                (p1 as MutableMap<String, Any?>).put("article_name", (captureB as WidgetArticleItemsModel?)?.title)
                (p1 as MutableMap<String, Any?>).put("teller_name", (captureB as WidgetArticleItemsModel?)?.subTitle)
                Unit
            }
            else -> {
                (p1 as MutableMap<String, Any?>).put("birthday", captureA as String)
                (p1 as MutableMap<String, Any?>).put("rating_star", (captureB as DailyHoroscopeWidgetModel).rating.toString())
                // The default case stores the captured birthday string and the horoscope rating as
                // text.
                Unit
            }
        }
    }
}
