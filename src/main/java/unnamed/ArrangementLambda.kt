/*
 * Adapts a Compose Arrangement held as Any into a five-argument function that fills outPosition
 * with child offsets for the given total size and child sizes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Mode 0 arranges vertically, any other mode horizontally.
class ArrangementLambda(
                private val arrangement: Any,
                private val mode: Int
            ) : (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit {
                override fun invoke(
                    totalSize: Int,
                    size: IntArray,
                    layoutDirection: LayoutDirection,
                    density: Density,
                    outPosition: IntArray
                ) {
                    // The arrangement is cast for each mode, so a mismatch throws
                    // ClassCastException, for example a Horizontal passed with mode 0.
                    when (mode) {
                        // Vertical arranging ignores layoutDirection.
                        0 -> with(arrangement as Arrangement.Vertical) {
                            density.arrange(totalSize, size, outPosition)
                        }
                        else -> with(arrangement as Arrangement.Horizontal) {
                            density.arrange(totalSize, size, layoutDirection, outPosition)
                        }
                    }
                }

            }
