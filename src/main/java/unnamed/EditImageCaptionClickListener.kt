/*
 * Sends a click on a post image to the adapter's listener, passing the fixed media entry so the
 * listener knows which image was clicked.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.adapter.EditImageCaptionAdapter
import com.melnevex.garvato.models.data.CreatePostMediaData

// action 0 deletes the image, any other value retries its upload
class EditImageCaptionClickListener(
    val listener: EditImageCaptionAdapter.Listener,
    val mediaData: CreatePostMediaData,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> listener.onDeleteImageClick(mediaData)
            else -> listener.onRetryUploadClick(mediaData)
        }
    }
}
