/*
 * Routes a click on a create-post image to one adapter listener callback, chosen by the index
 * fixed at construction.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostAdapter
import com.melnevex.garvato.models.data.CreatePostImageUiData

class CreatePostImageClickListener(val listener: CreatePostAdapter.Listener, val createPostImageUiData: CreatePostImageUiData, val index: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Index 0 and any index outside 0 to 2 both lead to the caption callback.
        when (index) {
            0 -> listener.onAddAlbumCaptionClick(createPostImageUiData)
            1 -> listener.onDeleteAlbumClick(createPostImageUiData)
            2 -> listener.onRetryUploadMediaClick(createPostImageUiData)
            else -> listener.onAddAlbumCaptionClick(createPostImageUiData)
        }
    }
}
