/*
 * Bundles Compose helper functions behind integer kinds: two-way converters between geometry or
 * number types and animation vectors, factories and restorers for scroll state, semantics setters,
 * placement actions and a keyframes spec builder. The companion holds one shared instance per
 * kind, and the untyped invoke switches on kind and casts its argument to the type that kind
 * expects. Semantics kinds pass through applySemantics, and placement kinds pass through the typed
 * invoke overload.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

// Several small Compose lambdas in one class; [kind] selects which one runs.
class ComposeDispatchLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The 30 shared instances cover kinds 0 through 29, one kind each, so a call site picks its
     * behavior by choosing the instance.
     */
    companion object {
        val emptyPlacementAction = ComposeDispatchLambda(9)
        val secondaryPlacementAction = ComposeDispatchLambda(17)
        val tertiaryPlacementAction = ComposeDispatchLambda(18)
        val quaternaryPlacementAction = ComposeDispatchLambda(19)
        val quinaryPlacementAction = ComposeDispatchLambda(22)
        val senaryPlacementAction = ComposeDispatchLambda(27)
        val inProgressSemanticsAction = ComposeDispatchLambda(10)
        val selectableGroupSemanticsAction = ComposeDispatchLambda(21)
        val scrollStateFactory = ComposeDispatchLambda(11)
        val lazyListStateFactory = ComposeDispatchLambda(20)
        val numberToLongConverter = ComposeDispatchLambda(16)
        val intToVector1DConverter = ComposeDispatchLambda(1)
        val vector1DToIntConverter = ComposeDispatchLambda(2)
        val offsetToVector2DConverter = ComposeDispatchLambda(3)
        val vector2DToOffsetConverter = ComposeDispatchLambda(4)
        val sizeToVector2DConverter = ComposeDispatchLambda(7)
        val vector2DToSizeConverter = ComposeDispatchLambda(8)
        val rectToVector4DConverter = ComposeDispatchLambda(5)
        val vector4DToRectConverter = ComposeDispatchLambda(6)
        val intSizeVectorConverter = ComposeDispatchLambda(0)
        val firstOffsetIgnoringAction = ComposeDispatchLambda(12)
        val secondOffsetIgnoringAction = ComposeDispatchLambda(13)
        val thirdOffsetIgnoringAction = ComposeDispatchLambda(14)
        val fourthOffsetIgnoringAction = ComposeDispatchLambda(15)
        val textFieldValueAction = ComposeDispatchLambda(25)
        val defaultTextFieldValueAction = ComposeDispatchLambda(29)
        val textLayoutResultAction = ComposeDispatchLambda(26)
        val selectionAction = ComposeDispatchLambda(28)
        val keyframesSpecFactory = ComposeDispatchLambda(23)
        val textFieldScrollerPositionRestorer = ComposeDispatchLambda(24)
    }

    operator fun invoke(scope: Placeable.PlacementScope) {

    }

    /**
     * The parameter is Any? so that one class can fit every Function1 shape; a wrong argument type
     * for the current kind throws ClassCastException, and branches with no real result return
     * Unit.
     */
    override operator fun invoke(placementScope: Any?): Any? = when (kind) {
        // Rounds each float to the nearest int, so the vector (10.6, 3.4) becomes IntSize(11, 3).
        0 -> {
            IntSize((placementScope as AnimationVector2D).v1.roundToInt(), (placementScope as AnimationVector2D).v2.roundToInt())
        }

        // The value is truncated through toInt before it becomes a float, so 2.9 becomes 2.0f.
        1 -> {
            AnimationVector1D((placementScope as Number).toInt().toFloat())
        }

        // Reverses kind 1, but toInt truncates toward zero, so 2.7f gives 2 and -2.7f gives -2,
        // unlike the rounding in kind 0.
        2 -> {
            ((placementScope as AnimationVector1D).value.toInt())
        }

        // After the first cast, the smart cast lets placementScope.y be read without casting
        // again.
        3 -> {
            AnimationVector2D((placementScope as Offset).x, placementScope.y)
        }

        4 -> {
            Offset((placementScope as AnimationVector2D).v1, (placementScope as AnimationVector2D).v2)
        }

        // Stores left, top, right, bottom in v1 to v4, the same order kind 6 reads back, so a Rect
        // survives the round trip.
        5 -> {
            AnimationVector4D((placementScope as Rect).left, placementScope.top, placementScope.right, placementScope.bottom)
        }

        6 -> {
            Rect((placementScope as AnimationVector4D).v1, (placementScope as AnimationVector4D).v2, (placementScope as AnimationVector4D).v3, (placementScope as AnimationVector4D).v4)
        }

        // Width maps to v1 and height to v2, matching the order kind 8 reads.
        7 -> {
            AnimationVector2D((placementScope as Size).width, placementScope.height)
        }

        8 -> {
            Size((placementScope as AnimationVector2D).v1, (placementScope as AnimationVector2D).v2)
        }

        // Hands off to the typed placement overload, then returns Unit to satisfy the untyped
        // signature.
        9 -> {
            invoke(placementScope as Placeable.PlacementScope)
            Unit
        }

        // Goes to the kind-10 branch of applySemantics.
        10 -> {
            (placementScope as SemanticsPropertyReceiver).applySemantics()
            Unit
        }

        // The number is truncated to an int and used as the initial scroll position.
        11 -> {
            ScrollState((placementScope as Number).toInt())
        }

        // Kinds 12 to 15 only check that the argument is an Offset, then return Unit.
        12 -> {
            placementScope as Offset
            Unit
        }

        13 -> {
            placementScope as Offset
            Unit
        }

        14 -> {
            placementScope as Offset
            Unit
        }

        15 -> {
            placementScope as Offset
            Unit
        }

        // Any fractional part is dropped, so 3.9 gives 3L.
        16 -> {
            ((placementScope as Number).toLong())
        }

        17 -> {
            invoke(placementScope as Placeable.PlacementScope)
            Unit
        }

        18 -> {
            invoke(placementScope as Placeable.PlacementScope)
            Unit
        }

        19 -> {
            invoke(placementScope as Placeable.PlacementScope)
            Unit
        }

        // Reads index 0 as the first visible item index and index 1 as its scroll offset; a list
        // with fewer than two entries throws IndexOutOfBoundsException.
        20 -> {
            LazyListState((placementScope as List<Number>).get(0).toInt(), (placementScope as List<Number>).get(1).toInt())
        }

        // Goes to the else branch of applySemantics, which marks the node as a selectable group.
        21 -> {
            (placementScope as SemanticsPropertyReceiver).applySemantics()
            Unit
        }

        22 -> {
            invoke(placementScope as Placeable.PlacementScope)
            Unit
        }

        // Builds a one-second step curve: the value holds 1 from 0 to 499 ms, then drops to 0 at
        // 500 ms and stays there until 999 ms.
        23 -> {
            (placementScope as KeyframesSpec.KeyframesSpecConfig<Float>).apply {
                this.durationMillis = 1000
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            }
            Unit
        }

        // Restores from a saved list where index 1 is a Boolean that picks Vertical when true and
        // index 0 is the Float offset; for example, [12f, false] gives a horizontal scroller at
        // 12.
        24 -> {
            TextFieldScrollerPosition(
                if ((placementScope as List<Any?>).get(1) as Boolean) Orientation.Vertical else Orientation.Horizontal,
                placementScope.get(0) as Float
            )
        }

        25 -> {
            placementScope as TextFieldValue
            Unit
        }

        26 -> {
            placementScope as TextLayoutResult
            Unit
        }

        27 -> {
            invoke(placementScope as Placeable.PlacementScope)
            Unit
        }

        // Because the cast is nullable, a null argument passes, while any non-Selection value
        // throws.
        28 -> {
            placementScope as Selection?
            Unit
        }

        else -> {
            // Every kind not listed above, which in practice is kind 29, ends here and only checks
            // for a TextFieldValue.
            placementScope as TextFieldValue
            Unit
        }
    }

    /**
     * Kind 10 marks the node as an indeterminate progress indicator described as "In progress";
     * every other kind, which in practice is 21, marks it as a selectable group.
     */
    fun SemanticsPropertyReceiver.applySemantics() {
        when (kind) {
            10 -> {
                stateDescription = "In progress"
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            }

            else -> {
                selectableGroup()
            }
        }
    }
}
