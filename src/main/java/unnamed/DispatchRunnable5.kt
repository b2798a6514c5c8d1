package unnamed

import android.view.View
import com.melnevex.garvato.dialog.PopupNotification

/** Runs one of several deferred callbacks, selected by [id], on [target] with [argument]. */
class DispatchRunnable5(
    val id: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Each id expects particular types for target and argument, and a mismatch fails at the cast
     * with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Ids 0 to 28 have their own branches, and any other id treats target as a
        // PopupNotification.
        when (id) {
            else -> {
                val popupNotification = target as PopupNotification
                val contentView = argument as View
                popupNotification.show(contentView)
            }
        }
    }
}
