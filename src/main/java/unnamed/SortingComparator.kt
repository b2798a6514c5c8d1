/*
 * Packs many unrelated orderings into one Comparator, chosen by kind in compare. Each branch casts
 * both arguments to the type it expects, and source is read only for kinds 0, 3 and 6, so a
 * mismatched kind fails with ClassCastException. Kinds 9 and 10 go to compareAttributes, which
 * splits on kind again. Any kind not listed compares PointF by x.
 */
package unnamed

import android.graphics.PointF
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.constraintlayout.core.SolverVariable
import androidx.core.util.Pair
import androidx.emoji2.text.flatbuffer.FlexBuffersBuilder
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import io.requery.meta.Attribute

// Comparator whose ordering is chosen by [kind]; [source] supplies context for some kinds.
class SortingComparator(val source: Any?, val kind: Int) : Comparator<Any> {

    /**
     * Kind 9 puts attributes that are not foreign keys first and treats all others as equal. Other
     * kinds put x first if it is a key, else y first if it is a key, else order by name.
     */
    fun compareAttributes(x: Attribute<*, *>, y: Attribute<*, *>): Int {
        return when (kind) {
            9 -> {
                val xIsForeignKey = x.isForeignKey
                val yIsForeignKey = y.isForeignKey
                if (xIsForeignKey == yIsForeignKey) {
                    0
                } else if (xIsForeignKey) {
                    1
                } else {
                    -1
                }
            }
            else -> {
                if (x.isKey) {
                    -1
                } else if (y.isKey) {
                    1
                } else {
                    x.name!!.compareTo(y.name!!)
                }
            }
        }
    }

    public override fun compare(lhsObj: Any, rhsObj: Any): Int {
        val k = this.kind
        return when (k) {
            // Ascending by rank via subtraction; rank 3 against 5 gives -2.
            7 -> {
                (lhsObj as RankedEntry).rank - (rhsObj as RankedEntry).rank
            }
            // Reverses natural order: if lhs.compareTo(rhs) is 1, the result is -1.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (lhsObj as Comparable<Any>).compareTo(rhsObj).unaryMinus()
            }
            9, 10 -> {
                this.compareAttributes(lhsObj as Attribute<*, *>, rhsObj as Attribute<*, *>)
            }
            // Unchecked buttons come before checked ones (false sorts below true), then unpressed
            // before pressed, then lower child index in the group first.
            6 -> {
                val materialButtonToggleGroup = this.source as MaterialButtonToggleGroup
                val materialButton = lhsObj as MaterialButton
                val materialButton2 = rhsObj as MaterialButton
                val compare = materialButton.isChecked.compareTo(materialButton2.isChecked)
                if (compare != 0) {
                    compare
                } else {
                    val compare2 = materialButton.isPressed.compareTo(materialButton2.isPressed)
                    if (compare2 != 0) {
                        compare2
                    } else {
                        materialButtonToggleGroup.indexOfChild(materialButton).compareTo(
                            materialButtonToggleGroup.indexOfChild(materialButton2))
                    }
                }
            }
            // Descending by each pair's second Float: 0.9 sorts before 0.2, and equal values give
            // 0.
            5 -> {
                val floatValue1 = (lhsObj as Pair<*, *>).second as Float
                val floatValue2 = (rhsObj as Pair<*, *>).second as Float
                if (floatValue2 > floatValue1) 1 else if (floatValue1 > floatValue2) -1 else 0
            }
            // Ascending by first element; both arrays need at least one element.
            4 -> {
                val lhsFirst = (lhsObj as IntArray)[0]
                val rhsFirst = (rhsObj as IntArray)[0]
                lhsFirst - rhsFirst
            }
            3 -> {
                val flexBuffersBuilder = this.source as FlexBuffersBuilder
                val lhsValue = lhsObj as FlexValue
                val rhsValue = rhsObj as FlexValue
                // Offsets into the builder's buffer where each value's key starts.
                var bb = lhsValue.keyOffset
                var bb2 = rhsValue.keyOffset
                // Compare the two zero-terminated keys byte by byte.
                var lhsByte = flexBuffersBuilder.bb.get(bb)
                var rhsByte = flexBuffersBuilder.bb.get(bb2)
                // Stops at the first differing byte or at the zero ending lhs; if rhs ends first,
                // its zero differs. For keys ab and a the loop ends at b against 0, giving a
                // positive result. Bytes are signed, so values above 127 sort low.
                while (lhsByte != 0.toByte() && lhsByte == rhsByte) {
                    bb++
                    bb2++
                    lhsByte = flexBuffersBuilder.bb.get(bb)
                    rhsByte = flexBuffersBuilder.bb.get(bb2)
                }
                lhsByte - rhsByte
            }
            // Ascending by order.
            2 -> {
                val lhs2 = lhsObj as OrderedEntry
                val rhs2 = rhsObj as OrderedEntry
                lhs2.order.compareTo(rhs2.order)
            }
            // Ascending by id via subtraction.
            1 -> {
                (lhsObj as SolverVariable).id - (rhsObj as SolverVariable).id
            }
            // Maps each selectable's layout origin into source's coordinate space; a selectable
            // without coordinates counts as being at the origin.
            0 -> {
                val lhs4 = lhsObj as Selectable
                val rhs4 = rhsObj as Selectable
                val layoutCoordinates0 = lhs4.getLayoutCoordinates()
                val layoutCoordinates = rhs4.getLayoutCoordinates()
                val time = if (layoutCoordinates0 != null) {
                    (this.source as LayoutCoordinates).localPositionOf(layoutCoordinates0, Offset.Zero)
                } else {
                    Offset.Zero
                }
                val position = if (layoutCoordinates != null) {
                    (this.source as LayoutCoordinates).localPositionOf(layoutCoordinates, Offset.Zero)
                } else {
                    Offset.Zero
                }
                // Same row: order by x, otherwise by y.
                if (time.y == position.y) compareValues(time.x, position.x) else compareValues(time.y, position.y)
            }
            else -> {
                // Default: ascending by x; a NaN x compares equal to anything.
                val x = (lhsObj as PointF).x
                val x1 = (rhsObj as PointF).x
                if (x < x1) -1 else if (!(x > x1)) 0 else 1
            }
        }
    }
}
