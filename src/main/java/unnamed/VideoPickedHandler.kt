/*
 * Handles the result of a video picker on the post-creation screen. Only the first URI is used: it
 * is wrapped as video media data and added to the view model at the activity's insert position. An
 * upload progress dialog is then shown for it. An empty list does nothing.
 */
package unnamed

import android.net.Uri

import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.dialog.UploadVideoProgressDialogFragment
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.models.data.PostMediaType

class VideoPickedHandler(private val activity: CreatePostV2Activity) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        val uri = uris.firstOrNull()
        if (uri != null) {
            val mediaData = CreatePostMediaData(
                mediaUrl = uri.toString(),
                type = PostMediaType.VIDEO.toString()
            )
            val videoUiData = CreatePostVideoUiData(media = mediaData)
            activity.viewModel.addVideo(activity.insertPosition, videoUiData)
            // The dialog receives both the UI data just added and the raw URI, so it works on the
            // same item the view model holds.
            UploadVideoProgressDialogFragment.newInstance(videoUiData, uri)
                .show(activity.supportFragmentManager, UploadVideoProgressDialogFragment.TAG)
        }
    }
}
