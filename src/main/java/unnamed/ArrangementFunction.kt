/*
 * Adapts two Compose arrangements to a five-argument function that fills outPositions from
 * totalSize and sizes. Id 0 uses the vertical Top arrangement, which ignores layout direction; any
 * other id uses horizontal Start, which honours it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arranges sizes with [Arrangement.Top] for id 0, otherwise with [Arrangement.Start].
 */
class ArrangementFunction(private val arrangementId: Int) : Function5<Int, IntArray, LayoutDirection, Density, IntArray, Unit> {

    override fun invoke(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        density: Density,
        outPositions: IntArray
    ) : Unit {
        // Both branches write the positions into outPositions in place; density is the receiver
        // that arrange needs.
        when (arrangementId) {
            0 -> with(Arrangement.Top) {
                density.arrange(totalSize, sizes, outPositions)
            }
            else -> with(Arrangement.Start) {
                density.arrange(totalSize, sizes, layoutDirection, outPositions)
            }
        }
    }

    companion object {
        val topArrangement = ArrangementFunction(0)
        val startArrangement = ArrangementFunction(1)
    }
}
