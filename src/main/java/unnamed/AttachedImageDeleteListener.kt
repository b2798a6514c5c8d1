/*
 * On a dialog button click, deletes the image at a fixed position from the adapter's list,
 * refreshes the adapter and reports the removed image's realUrl and position to the listener.
 */
package unnamed

import android.content.DialogInterface
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter

class AttachedImageDeleteListener(
    @JvmField val adapter: AttachedImagesHorizontalAdapter,
    @JvmField val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Read before removal so its URL is still known once the list shifts.
        val image = adapter.imageList!![position]
        adapter.imageList?.removeAt(position)
        adapter.notifyDataSetChanged()
        adapter.notifyImagesUpdate()
        adapter.attachedImagesListener?.onImageAttachedDeleted(image.realUrl, position)
    }
}
