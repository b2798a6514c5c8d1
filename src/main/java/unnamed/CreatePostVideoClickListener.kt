/*
 * Sends a click on a create-post video to the adapter listener: action type 0 asks to delete that
 * video, and any other value asks to retry its upload.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostAdapter
import com.melnevex.garvato.models.data.CreatePostVideoUiData

class CreatePostVideoClickListener(
    private val listener: CreatePostAdapter.Listener,
    private val videoUiData: CreatePostVideoUiData,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> listener.onDeleteVideoClick(videoUiData)
            else -> listener.onRetryUploadVideoClick(videoUiData)
        }
    }
}
