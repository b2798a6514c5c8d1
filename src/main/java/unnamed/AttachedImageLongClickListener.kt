/*
 * Long-pressing an attached image opens a dialog that offers to delete the image at the stored
 * position or to cancel.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter

class AttachedImageLongClickListener(private val adapter: AttachedImagesHorizontalAdapter,
                                     private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        AlertDialog.Builder(adapter.context).create().apply {
            setTitle(R.string.edit_attach_image)
            // context!! throws if the adapter has no context; the delete is handled by
            // AttachedImageDeleteListener, given the same adapter and position.
            setButton(AlertDialog.BUTTON_POSITIVE, adapter.context!!.resources.getString(R.string.delete), AttachedImageDeleteListener(adapter, position))
            setButton(AlertDialog.BUTTON_NEUTRAL, adapter.context!!.resources.getString(R.string.cancel), DismissOnClickListener(1))
            show()
        }
        return false
    }
}
