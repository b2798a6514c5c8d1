/*
 * Runs one of many unrelated Compose, paging, navigation and UI operations, casting target to
 * whatever type the chosen tag expects. invoke returns values directly for some tags and hands
 * scope lookups (10, 11) to getCoroutineScope and boolean checks (17, 21) to evaluateBoolean.
 * Side-effect tags go to runAction, whose Unit becomes the result. Any tag outside every listed
 * branch builds a LocalizationActivityDelegate. A target of the wrong type for its tag fails with
 * ClassCastException.
 */
package unnamed

import androidx.activity.result.ActivityResultCallerLauncher
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.input.nestedscroll.NestedScrollDelegatingWrapper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeWrapper
import androidx.compose.ui.node.ModifiedDrawNode
import androidx.compose.ui.node.RemeasureModifierWrapper
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.android.selection.WordBoundary
import androidx.compose.ui.text.platform.AndroidParagraph
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.compose.ui.window.PopupLayout
import androidx.lifecycle.CoroutineLiveData
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.paging.LegacyPagingSource
import androidx.paging.LivePagedList
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.window.core.Version
import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.Result

// One Function0 shared by several call sites; tag picks the work done on target.
class TaggedLambda(val target: Any, val tag: Int) : Function0<Any?> {
    /**
     * Tag 27 packs major, minor and patch into 32-bit slots. For example, 1.2.3 gives (1 shl 32 or
     * 2) shl 32 or 3 = 2^64 + 2^33 + 3, so versions compare numerically. Tag 23 returns the
     * existing inflater or a new NavInflater that is not stored. Tag 5 returns a fresh multimap
     * holding every keyInfo under its joined key.
     */
    override fun invoke(): Any? = if (tag == 0) `ActivityResultCallerLauncher$resultContract$2$1`(target as ActivityResultCallerLauncher<*, *>) else if (tag == 3) (target as TextFieldState).layoutResult else if (tag == 4) TextFieldScrollerPosition(target as Orientation) else if (tag == 5) { val index = target as KeyGroupIndex; ComposerKt.`_access$multiMap`().also { map -> index.keyInfos.forEach { ComposerKt.`_access$put`(map, ComposerKt.`_access$getJoinedKey`(it), it) } } } else if (tag == 10 || tag == 11) getCoroutineScope() else if (tag == 17 || tag == 21) evaluateBoolean() else if (tag == 18) { val b = target as AndroidParagraph; WordBoundary(b.textLocale, b.e.text) } else if (tag == 23) { val controller = target as NavController; controller.inflater ?: (NavInflater(controller.context, controller.v)) } else if (tag == 27) { val b = target as Version; BigInteger.valueOf(b.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(b.minor.toLong())).shiftLeft(32).or(BigInteger.valueOf(b.patch.toLong())) } else if (tag == 28) (target as DialogContentLayout).getResources().getDimensionPixelSize(com.afollestad.materialdialogs.R.dimen.md_dialog_frame_margin_horizontal) else if (tag == 19 || tag == 20 || tag == 16 || tag == 8 || tag == 9 || tag == 24 || tag == 25 || tag == 6 || tag == 7 || tag == 12 || tag == 1 || tag == 13 || tag == 14 || tag == 15 || tag == 22 || tag == 26 || tag == 2) runAction() else LocalizationActivityDelegate(target as LocalizationActivity)

    /**
     * Tag 10 evaluates the wrapper's scope function on every call; tag 11 requires target itself
     * to be the scope.
     */
    fun getCoroutineScope(): CoroutineScope =
        if (tag == 10) (target as NestedScrollDelegatingWrapper).coroutineScopeEvaluation.invoke()
        else target as CoroutineScope

    /**
     * Tag 21 is true only when both b.n.value and b.o.value are non-null.
     */
    fun evaluateBoolean(): Boolean =
        if (tag == 17) (target as WindowInfo).isWindowFocused
        else { val b = target as PopupLayout; b.n.value != null && b.o.value != null }

    /**
     * A tag with no branch here does nothing. Tag 6 calls recomposer.b() while holding the lock on
     * recomposer.e and throws CancellationException once the state is ShuttingDown or lower, even
     * when no awaiter is returned. A non-null awaiter is resumed only after the lock is released.
     */
    fun runAction() {
        if (tag == 1) AnimatedVisibilityKt.`_access$AnimatedVisibilityImpl$lambda_5`(target as MutableState<Boolean>, false)
        else if (tag == 13) { val wrapper = (target as LayoutNodeWrapper).`getWrappedBy$ui_release`(); wrapper?.invalidateLayer() }
        else if (tag == 15) { val b = target as ModifiedDrawNode; b.z?.onBuildCache(b.buildCacheParams); b.B = false }
        else if (tag == 2) (target as AnimationState<*, *>).`setRunning$animation_core_release`(false)
        else if (tag == 6) { val recomposer = target as Recomposer; synchronized(recomposer.e) { recomposer.b().also { if (recomposer.o.value <= Recomposer.State.ShuttingDown) throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.g) } }?.resumeWith(Result.success(Unit)) }
        else if (tag == 7) (target as SnapshotStateObserver).callOnChanged()
        else if (tag == 8) (target as VectorComponent).doInvalidate()
        else if (tag == 9) (target as VectorPainter).setDirty(true)
        else if (tag == 12) {
            // Tag 12 runs three steps in order: mark each child, place the children, then handle
            // children that still carry the mark.
            val b = target as LayoutNode; b.v = 0
            val children = b.`get_children$ui_release`()
            var n = 0; val sz = children.size - 1
            // The do-while runs for indices 0 to size-1 and is skipped for an empty list.
            // Int.MAX_VALUE in u is the mark checked after placement.
            if (sz >= 0) do { val c = children.get(n); c.u = Int.MAX_VALUE
                // When the parent needs alignment lines, a Ready child whose y is false is sent
                // back to NeedsRelayout.
                if (b.`getAlignmentLinesRequired$ui_release`() && c.`getLayoutState$ui_release`() === LayoutNode.LayoutState.Ready && !c.y) c.`setLayoutState$ui_release`(LayoutNode.LayoutState.NeedsRelayout)
                // A child that does not need alignment lines takes the parent's query owner.
                if (!c.`getAlignmentLinesRequired$ui_release`()) c.A = b.`getAlignmentLinesQueryOwner$ui_release`()
                c.z = false
                n++ } while (n <= sz)
            // Placement must come between the two passes, because the second pass looks for
            // children whose u still holds the mark.
            b.`getInnerLayoutNodeWrapper$ui_release`().getMeasureResult().placeChildren()
            // The child list is read again after placement rather than reusing the earlier one.
            val children2 = b.`get_children$ui_release`()
            var n2 = 0; val sz2 = children2.size - 1
            // A child still marked gets c() called, and x copies z, which the first pass set to
            // false before placement.
            if (sz2 >= 0) do { val c = children2.get(n2); if (c.u == Int.MAX_VALUE) c.c(); c.x = c.z; n2++ } while (n2 <= sz2)
        } else if (tag == 19) { val b = target as AndroidViewHolder; if (b.c) b.h.observeReads(b, b.onCommitAffectingUpdate, b.update) }
        else if (tag == 20) { val b = target as ViewFactoryHolder; val v = b.l; if (v != null) b.updateBlock(v) }
        else if (tag == 22) (target as CoroutineLiveData<Any>).m = null
        else if (tag == 24) { val b = target as LegacyPagingSource<Any, Any>; b.dataSource.removeInvalidatedCallback(InvalidatedCallbackWrapper(InvalidateAction(b, 1))); b.dataSource.invalidate() }
        else if (tag == 25) (target as LivePagedList<*, *>).d(true)
        else if (tag == 26) { val b = target as PagingDataAdapter<*, *>; if (b.stateRestorationPolicy === RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !b.a) b.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW }
        else if (tag == 14) (target as Function1<Any?, Any?>).invoke(LayoutNodeWrapper.u)
        else if (tag == 16) { val b = target as RemeasureModifierWrapper; b.modifier.onRemeasured(b.measuredSize) }
    }
}
