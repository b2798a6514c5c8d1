/*
 * Packs thirty Compose callbacks into one class: each companion instance fixes a kind, and invoke
 * switches on it to run one body. Kinds 4 to 12 set a property on a vector GroupComponent and 13
 * to 26 on a PathComponent. The others skip empty composable content, build a saved-state map,
 * pass a value through, or join strings.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode

// Shared two-argument lambda; kind selects which body runs.
class ComposeVectorLambda(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are untyped, so each branch casts them, and pairing a kind with the wrong
     * argument types fails at the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0, 27, 28 -> {
                // Empty composable content: only skips the group when nothing changed
                val composer = p1 as Composer
                // Masks the changed flags with 0xb and requires the result to equal exactly 2: for
                // 2 the mask gives 2 and xor gives 0, so the group is skipped if the composer is
                // skipping; for 3 the mask gives 3, xor gives 1, and nothing is skipped.
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val stateHolder = p2 as SaveableStatesHolder
                // Works on a mutable copy of the holder's stored values, hands that same copy to
                // saveTo of every holder in turn, and returns it as the saved map.
                val outerMap = stateHolder.values.toMutableMap()
                stateHolder.holders.values.forEach { it.saveTo(outerMap) }
                outerMap
            }
            // Ignores the first argument and returns the second unchanged.
            2 -> p2
            3 -> {
                val acc = p1 as String
                val element = p2 as Modifier.Element
                // Folds modifier elements into a comma list: with an empty accumulator the
                // element's text stands alone, so folding A then B gives "A" and then "A, B" with
                // no leading separator.
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            // Each setter branch assigns inside run, so invoke returns Unit, and number arguments
            // may be any Number type because toFloat converts them.
            4 -> (p1 as GroupComponent).run { name = p2 as String }
            5 -> (p1 as GroupComponent).run { rotation = (p2 as Number).toFloat() }
            6 -> (p1 as GroupComponent).run { pivotX = (p2 as Number).toFloat() }
            7 -> (p1 as GroupComponent).run { pivotY = (p2 as Number).toFloat() }
            8 -> (p1 as GroupComponent).run { scaleX = (p2 as Number).toFloat() }
            9 -> (p1 as GroupComponent).run { scaleY = (p2 as Number).toFloat() }
            10 -> (p1 as GroupComponent).run { translationX = (p2 as Number).toFloat() }
            11 -> (p1 as GroupComponent).run { translationY = (p2 as Number).toFloat() }
            12 -> (p1 as GroupComponent).run { clipPathData = (p2 as List<PathNode>) }
            13 -> (p1 as PathComponent).run { strokeLineCap = (p2 as StrokeCap) }
            14 -> (p1 as PathComponent).run { strokeLineMiter = (p2 as Number).toFloat() }
            15 -> (p1 as PathComponent).run { trimPathStart = (p2 as Number).toFloat() }
            16 -> (p1 as PathComponent).run { trimPathEnd = (p2 as Number).toFloat() }
            17 -> (p1 as PathComponent).run { trimPathOffset = (p2 as Number).toFloat() }
            18 -> (p1 as PathComponent).run { name = (p2 as String) }
            19 -> (p1 as PathComponent).run { pathData = (p2 as List<PathNode>) }
            20 -> (p1 as PathComponent).run { pathFillType = (p2 as PathFillType) }
            21, 23 -> {
                // 21 sets the fill brush, 23 the stroke brush
                val pathComp = p1 as PathComponent
                // The nullable cast lets a null brush through, and it is assigned as is.
                val brush = p2 as Brush?
                if (kind == 21) pathComp.fill = brush else pathComp.stroke = brush
                Unit
            }
            22 -> (p1 as PathComponent).run { fillAlpha = (p2 as Number).toFloat() }
            24 -> (p1 as PathComponent).run { strokeAlpha = (p2 as Number).toFloat() }
            25 -> (p1 as PathComponent).run { strokeLineWidth = (p2 as Number).toFloat() }
            26 -> (p1 as PathComponent).run { strokeLineJoin = (p2 as StrokeJoin) }
            else -> listOfNotNull(p1 as String?, p2 as String).joinToString(", ")
        }
    }

    /**
     * Holds one shared instance per kind. Kinds 0, 27 and 28 run the same skip body. Kind 29 falls
     * to the else branch, which drops a null first string, so (null, "b") gives "b" and ("a", "b")
     * gives "a, b".
     */
    companion object {
        val composeSkipLambda = ComposeVectorLambda(0)
        val saverMapLambda = ComposeVectorLambda(1)
        val saverPassthroughLambda = ComposeVectorLambda(2)
        val modifierStringLambda = ComposeVectorLambda(3)
        val groupNameLambda = ComposeVectorLambda(4)
        val groupRotationLambda = ComposeVectorLambda(5)
        val groupPivotXLambda = ComposeVectorLambda(6)
        val groupPivotYLambda = ComposeVectorLambda(7)
        val groupScaleXLambda = ComposeVectorLambda(8)
        val groupScaleYLambda = ComposeVectorLambda(9)
        val groupTranslationXLambda = ComposeVectorLambda(10)
        val groupTranslationYLambda = ComposeVectorLambda(11)
        val groupClipPathLambda = ComposeVectorLambda(12)
        val pathStrokeCapLambda = ComposeVectorLambda(13)
        val pathStrokeMiterLambda = ComposeVectorLambda(14)
        val pathTrimStartLambda = ComposeVectorLambda(15)
        val pathTrimEndLambda = ComposeVectorLambda(16)
        val pathTrimOffsetLambda = ComposeVectorLambda(17)
        val pathNameLambda = ComposeVectorLambda(18)
        val pathDataLambda = ComposeVectorLambda(19)
        val pathFillTypeLambda = ComposeVectorLambda(20)
        val pathFillBrushLambda = ComposeVectorLambda(21)
        val pathFillAlphaLambda = ComposeVectorLambda(22)
        val pathStrokeBrushLambda = ComposeVectorLambda(23)
        val pathStrokeAlphaLambda = ComposeVectorLambda(24)
        val pathStrokeWidthLambda = ComposeVectorLambda(25)
        val pathStrokeJoinLambda = ComposeVectorLambda(26)
        val composeSkipLambdaAlt = ComposeVectorLambda(27)
        val composeSkipLambdaAlt2 = ComposeVectorLambda(28)
        val stringJoinLambda = ComposeVectorLambda(29)
    }
}
