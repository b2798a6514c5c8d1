/*
 * A single function class whose behaviour is chosen by mode. Modes 0, 1, 2, 5 and 6 place Compose
 * Placeables in a placement scope. Mode 3 passes the argument to each stored function, and mode 4
 * tests whether an index falls outside items. Mode 7 turns paging load errors into retry entries,
 * and any other mode tests whether items contains the argument. The items list belongs to whoever
 * built the lambda, and mode 7 appends to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType

import kotlin.jvm.internal.Lambda

class PlacementLambda2(
    private val items: MutableList<Any?>,
    private val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (mode) {
                // placeRelative mirrors the x position in right-to-left layouts, whereas mode 2
                // uses place, which never mirrors. Mode 6 falls to the else branch and places the
                // same way as mode 0.
                0 -> for (placeable in items as List<Placeable>) placeable.placeRelative(0, 0)
                1 -> for (item in items) {
                    // Every item must be a Pair of Placeable and IntOffset; any other element type
                    // throws ClassCastException here.
                    val pair = item as Pair<Placeable, IntOffset>
                    pair.first.placeRelative(pair.second)
                }
                2 -> for (placeable in items as List<Placeable>) placeable.place(0, 0)
                // Places each child with its own graphics layer.
                5 -> for (placeable in items as List<Placeable>) placeable.placeRelativeWithLayer(0, 0)
                else -> for (placeable in items as List<Placeable>) placeable.placeRelative(0, 0)
            }
        }
    }

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0, 1, 2, 5, 6 -> {
                invoke(p1 as Placeable.PlacementScope)
                Unit
            }
            3 -> {
                for (function in items as List<Function1<Any?, Any?>>) {
                    function.invoke(p1)
                }
                Unit
            }
            4 -> {
                val index = (p1 as Number).toInt()
                // True means out of range. With 3 items, index 3 or -1 gives true and index 2
                // gives false. A fractional number is truncated first, so 2.9 is checked as 2.
                index < 0 || index >= items.size
            }
            7 -> {
                val tracker = p1 as LoadStateTracker
                val states = LoadStates(
                    refresh = tracker.getLoadState(LoadType.REFRESH),
                    append = tracker.getLoadState(LoadType.APPEND),
                    prepend = tracker.getLoadState(LoadType.PREPEND),
                )
                val refreshError = states.refresh is LoadState.Error
                // The states were read before this loop runs, so the checks below use the errors
                // as they stood before they were cleared.
                tracker.errors.indices.forEach { index ->
                    tracker.errors[index] = null
                }
                // When refresh failed, only REFRESH is queued. An append or prepend error in the
                // same pass still has its requests removed, but no entry is added for it.
                if (refreshError) {
                    items.add(LoadType.REFRESH)
                    tracker.setBlockState(LoadType.REFRESH, AccessorState.BlockState.UNBLOCKED)
                }
                if (states.append is LoadState.Error) {
                    if (!refreshError) {
                        items.add(LoadType.APPEND)
                    }
                    tracker.removeRequests(LoadType.APPEND)
                }
                if (states.prepend is LoadState.Error) {
                    if (!refreshError) {
                        items.add(LoadType.PREPEND)
                    }
                    tracker.removeRequests(LoadType.PREPEND)
                }
                Unit
            }
            else -> items.contains(p1)
        }
}
