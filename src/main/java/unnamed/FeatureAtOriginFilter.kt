/*
 * A predicate that accepts a sidecar display feature whose rect starts at x 0 or y 0.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

object FeatureAtOriginFilter : (SidecarDisplayFeature) -> Boolean {
    fun isAtOrigin(displayFeature: SidecarDisplayFeature): Boolean {
        // Either edge is enough, so left 0 with top 200 passes.
        return displayFeature.rect.left == 0 || displayFeature.rect.top == 0
    }

    override fun invoke(df: SidecarDisplayFeature) = isAtOrigin(df)
}
