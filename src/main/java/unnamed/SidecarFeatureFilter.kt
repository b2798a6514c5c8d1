/*
 * Keeps only display features whose bounds are not empty.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

object SidecarFeatureFilter: Function1<SidecarDisplayFeature, Boolean> {
    fun isNonEmpty(feature: SidecarDisplayFeature): Boolean {
        // A feature is dropped only when both width and height are zero, so a 0×1200 rect is kept.
        return feature.getRect().width() != 0 || feature.getRect().height() != 0
    }

    override fun invoke(p1: SidecarDisplayFeature): Boolean {
        return isNonEmpty(p1)
    }
}
