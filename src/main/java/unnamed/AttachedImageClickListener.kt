/*
 * Reacts to a tap on one attached item, picking the action from a type code fixed at construction:
 * 0 plays the item's realUrl in the video player, 1 and 2 open the image preview, and any other
 * value deletes the item and reports the deletion.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter

internal class AttachedImageClickListener(
    private val adapter: AttachedImagesHorizontalAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        
        when (type) {
            0 -> {
                val uriString = adapter.imageList!![position].realUrl
                
                val context = adapter.context
                val intent = Intent(context, ExoVideoPlayerActivity::class.java)
                intent.putExtra("video_path", uriString)
                // Context is nullable here, so with no context the tap opens nothing.
                context?.startActivity(intent)
            }
            1, 2 -> adapter.showImagePreview(position)
            else -> {
                // The item is read before it is removed so its url can still go to the listener,
                // together with the position it held.
                val attachedImage = adapter.imageList!![position]
                adapter.imageList?.removeAt(position)
                adapter.notifyDataSetChanged()
                adapter.notifyImagesUpdate()
                val attachedImageUrl = attachedImage.realUrl
                val attachedImagesListener = adapter.attachedImagesListener
                attachedImagesListener?.onImageAttachedDeleted(attachedImageUrl, position)
            }
        }
    }
}
