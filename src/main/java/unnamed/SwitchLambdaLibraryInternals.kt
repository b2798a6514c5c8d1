// Copies of Compose, Paging, Facebook SDK and kotlinx.coroutines internals (SwitchLambda kinds 0-10 and 16,
// which no app code builds), moved out of SwitchLambda.kt and kept out of the build.
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.`SubcomposeLayoutState$createMeasurePolicy$1`
import androidx.compose.ui.materialize
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.Utility
import com.melnevex.garvato.analytic.adapter.AppsFlyerAnalyticAdapter
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.activity.EditImagesCaptionActivity
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetModel
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import java.util.concurrent.CompletionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Handles a snapshot apply for a SnapshotStateObserver in two steps. First it collects, in every
 * apply map, the scopes that read any applied value. It then removes those scopes from that map's
 * value-to-scope index. If at least one scope was found in any map, it hands NoArgSwitchLambda
 * kind 7 for the observer to onChangedExecutor.
 */
fun SwitchLambda<*, *, *>.onObservedStateApplied(applied: Set<*>, snapshot: Snapshot) {
  val observer = target as SnapshotStateObserver
  var hasValues = false
  // The whole scan and compaction run under the applyMaps lock, so the maps cannot change between
  // finding scopes and removing them.
  synchronized(observer.applyMaps) {
    val maps = observer.applyMaps
    for (mapIndex in 0 until maps.size) {
      val applyMap = maps.content[mapIndex]!!
      val invalidated = applyMap.invalidated
      val map = applyMap.map
      // Collect every scope that observed one of the applied values.
      for (value in applied) {
        // find gives a negative index for a value this map never recorded, and such a value adds
        // no scopes.
        val valueIndex = map.find(value)
        if (valueIndex >= 0) {
          val scopes = map.scopeSetAt(valueIndex)
          for (scopeIndex in 0 until scopes.size) {
            invalidated.add(scopes[scopeIndex])
            // hasValues is set by the first scope found in any map and is never reset, so one hit
            // in one map is enough to notify.
            hasValues = true
          }
        }
      }
      // A map with no invalidated scopes is left untouched.
      if (!invalidated.isEmpty()) {
        // Remove the invalidated scopes, compacting the scope sets and value order in place.
        var destinationIndex = 0
        // The loop walks values in valueOrder and keeps destinationIndex as the count of values
        // that still have scopes. Each surviving value's index is swapped forward to that slot.
        // For example, with order [a, b, c] and b left with no scopes, a stays at 0, c moves to 1,
        // b's index moves to 2, and the size becomes 2.
        for (orderIndex in 0 until map.size) {
          val valueIndex = map.valueOrder[orderIndex]
          val set = map.scopeSets[valueIndex]!!
          var destination = 0
          // This is a stable in-place filter: kept scopes slide down to destination in their old
          // order. For example, [s1, s2, s3] with s2 invalidated becomes [s1, s3] with size 2.
          for (index in 0 until set.size) {
            val item = set.values[index] as Any
            if (!invalidated.contains(item)) {
              if (destination != index) {
                set.values[destination] = item
              }
              destination++
            }
          }
          // The vacated tail slots are nulled so the set no longer references the removed scopes.
          for (index in destination until set.size) {
            set.values[index] = null
          }
          set.size = destination
          if (set.size > 0) {
            if (destinationIndex != orderIndex) {
              val leftValueIndex = map.valueOrder[destinationIndex]
              map.valueOrder[destinationIndex] = valueIndex
              map.valueOrder[orderIndex] = leftValueIndex
            }
            destinationIndex++
          }
        }
        // Values whose scope sets emptied sit past destinationIndex in valueOrder; their entries
        // in values are cleared before size is cut to the live count.
        for (orderIndex in destinationIndex until map.size) {
          map.values[map.valueOrder[orderIndex]] = null
        }
        map.size = destinationIndex
      }
    }
  }
  // The executor is called after the lock is released.
  if (hasValues) {
    observer.onChangedExecutor(NoArgSwitchLambda(observer, 7))
  }
}

/**
 * Dispatches a snapshot apply notification by kind: 2 feeds a Recomposer, 3 offers the set to a
 * channel, and any other kind runs onObservedStateApplied.
 */
fun SwitchLambda<*, *, *>.onSnapshotChanged(set: Set<*>, snapshot: Snapshot) {
  when (kind) {
    2 -> {
      val recomposer = target as Recomposer
      val continuation: Continuation<Unit>?
      synchronized(recomposer.stateLock) {
        // The set is queued only while the recomposer's state is Idle or later; in earlier states
        // the changes are dropped and no continuation is taken.
        if (recomposer._state.value >= Recomposer.State.Idle) {
          recomposer.snapshotInvalidations.add(set)
          continuation = recomposer.deriveStateLocked()
        } else {
          continuation = null
        }
      }
      // The continuation returned by deriveStateLocked is resumed only after stateLock is
      // released, so resumed work never runs while holding that lock.
      continuation?.resumeWith(Result.success(Unit))
    }
    3 -> {
      (target as Channel<Set<*>>).offer(set)
    }
    else -> onObservedStateApplied(set, snapshot)
  }
}

@OptIn(InternalCoroutinesApi::class)
fun SwitchLambda<*, *, *>.invokeLibraryKind(p1: Any?, p2: Any?): Any? {
  return when(kind) {
      // Aligns a zero-size box inside the p1 size for the given layout direction, which yields the
      // offset of the alignment point.
      0 -> (target as Alignment).align(IntSize.Zero, p1 as IntSize, p2 as LayoutDirection)
      1 -> {
        val coordinates = p1 as LayoutCoordinates
        val position = p2 as Offset
        val manager = target as SelectionManager
        // The same converted point is passed as both ends, so the selection update starts and ends
        // at the touched position.
        manager.updateSelection(
          manager.convertToContainerCoordinates(coordinates, position),
          manager.convertToContainerCoordinates(coordinates, position),
          manager.touchMode,
          true
        )
        manager.hideSelectionToolbar()
        manager.focusRequester.requestFocus()
        Unit
      }
      // Kinds 2, 3 and 5 all forward to onSnapshotChanged, which branches on kind again; kind 5
      // ends in onObservedStateApplied.
      2 -> { onSnapshotChanged(p1 as Set<*>, p2 as Snapshot) }
      3 -> onSnapshotChanged(p1 as Set<*>, p2 as Snapshot)
      4 -> {
        val scope = p1 as SaverScope
        val state = p2 as MutableState<Any?>
        // Only a SnapshotMutableState exposes the policy needed below, so any other MutableState
        // implementation is rejected.
        if (state !is SnapshotMutableState<Any?>) {
          throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
        }
        // The inner value is saved through the target Saver, and the saved form is wrapped in a
        // new state that keeps the original policy.
        mutableStateOf(with(target as Saver<Any?, Any>) { scope.save(state.value) }, state.policy)
      }
      5 -> onSnapshotChanged(p1 as Set<*>, p2 as Snapshot)
      6 -> {
        val acc = p1 as Modifier
        var element: Modifier = p2 as Modifier.Element
        // A composed element is expanded by calling its factory with the composer, and the result
        // is materialized; any other element is appended to the accumulated modifier unchanged.
        if (element is ComposedModifierElement) {
          val factory = element.factory
          val composer = target as Composer
          element = composer.materialize(factory.invoke(Modifier, composer, 0))
        }
        acc.then(element)
      }
      7 -> {
        val node = p1 as LayoutNode
        val function = p2 as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        // Replaces the node's measure policy with one built from the target subcompose state and
        // the given measure block.
        node.measurePolicy = `SubcomposeLayoutState$createMeasurePolicy$1`(target as SubcomposeState, function)
        Unit
      }
      8 -> {
        val composer = p1 as Composer
        // Content is skipped only when the masked flags equal 2 and the composer is skipping. For
        // example, p2 = 2 gives 2 and 0xb = 2, then 2 xor 2 = 0, so the group is skipped. With p2
        // = 3 the result is 3 xor 2 = 1, so Content is called.
        if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          (target as AbstractComposeView).Content(composer, 8)
        }
        Unit
      }
      9 -> {
        val previous = p1 as PagedList<Any>?
        val current = p2 as PagedList<Any>?
        val adapter = target as PagedListAdapter<Any, RecyclerView.ViewHolder>
        // Both list-change overloads run, the single-argument one first, so the adapter sees the
        // new list and then the previous/current pair.
        adapter.onCurrentListChanged(current)
        adapter.onCurrentListChanged(previous, current)
        Unit
      }
      10 -> {
        val position = p2 as Int?
        Utility.runOnNonUiThread(SwitchRunnable(21, position, target as List<*>))
        Unit
      }
      // Completes the target deferred from a value/error pair. The try expression is the branch's
      // result: the Boolean from complete or completeExceptionally, or Unit if completing threw.
      16 -> {
        val deferred = target as CompletableDeferred<Any?>
        val error = p2 as Throwable?
        try {
          if (error == null) {
            deferred.complete(p1)
          } else {
            var exception: Throwable = error
            // A CompletionException that has a cause is unwrapped, so the deferred fails with the
            // cause. Without a cause, the wrapper itself is used.
            val completion = error as? CompletionException
            if (completion != null) {
              val cause = completion.cause
              if (cause != null) {
                exception = cause
              }
            }
            deferred.completeExceptionally(exception)
          }
        } catch (e: Throwable) {
          // A throw while completing is routed to handleCoroutineException with an empty context
          // instead of propagating to the caller.
          handleCoroutineException(EmptyCoroutineContext, e)
          Unit
        }
      }
    else -> null
  }
}
