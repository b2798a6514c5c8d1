/*
 * A bound property reference for enabledOrStarted on a glue object: get casts the receiver and
 * returns true when either its b or its c flag is set.
 */
package unnamed

import androidx.compose.foundation.legacygestures.TouchSlopDragGestureDetectorGlue
import kotlin.jvm.internal.PropertyReference0Impl

class EnabledOrStartedReference(glue: TouchSlopDragGestureDetectorGlue) : PropertyReference0Impl(
    glue,
    TouchSlopDragGestureDetectorGlue::class.java,
    "enabledOrStarted",
    "getEnabledOrStarted()Z",
    0,
) {
    override fun get(): Any? {
        val glue = receiver as TouchSlopDragGestureDetectorGlue
        return glue.b || glue.c
    }
}
