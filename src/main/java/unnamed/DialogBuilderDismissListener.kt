/*
 * Adapts a DialogBuilder.Builder to Android's dismiss listener: on dismiss, the builder's
 * dismissCallback, if one is set, is called with the builder's dialog.
 */
package unnamed

import android.content.DialogInterface
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.DialogCallback

class DialogBuilderDismissListener constructor(
    private val builder: DialogBuilder.Builder,
    private val index: Int
) : DialogInterface.OnDismissListener {
    /**
     * Both index branches do the same thing. dismissCallback is read when the dismiss happens, so
     * a callback set after construction still runs, and a null callback is skipped.
     */
    override fun onDismiss(dialogInterface: DialogInterface?) {
        when (index) {
            0 -> {
                val callback: DialogCallback? = builder.dismissCallback
                if (callback != null) {
                    callback.onClick(builder.dialog)
                }

            }

            else -> {
                val callback: DialogCallback? = builder.dismissCallback
                if (callback != null) {
                    callback.onClick(builder.dialog)
                }

            }
        }
    }
}
