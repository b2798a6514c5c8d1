package unnamed

import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.input.pointer.InternalPointerEvent

// Holds the pointer event and flag returned from dispatching pointer changes.
class PointerDispatchResult : HitPathTracker.DispatchChangesRetVal {
    /**
     * Must be assigned before component1 is read, or lateinit access throws.
     */
    lateinit var internalPointerEvent: InternalPointerEvent

    @JvmField
    var changed: Boolean = false

    /**
     * component1 and component2 allow destructuring, as in val (event, changed) = result.
     */
    override fun component1(): InternalPointerEvent = internalPointerEvent

    override fun component2(): Boolean = changed
}
