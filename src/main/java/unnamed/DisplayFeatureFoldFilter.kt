/*
 * A predicate over sidecar display features that accepts only folds and hinges, usable wherever a
 * (SidecarDisplayFeature) -> Boolean is expected.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

object DisplayFeatureFoldFilter: Function1<SidecarDisplayFeature, Boolean> {
    fun isFoldOrHinge(feature: SidecarDisplayFeature): Boolean {
        return (((feature.type == SidecarDisplayFeature.TYPE_FOLD)) || ((feature.type == SidecarDisplayFeature.TYPE_HINGE)))
    }

    override operator fun invoke(p1: SidecarDisplayFeature): Boolean  {
        return isFoldOrHinge(p1)
    }
}
