/*
 * Handles clicks in EditImagesCaptionActivity: action 0 only goes back, and any other action
 * finishes editing and returns the album as the activity result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melnevex.garvato.flow.home.createpost.activity.EditImagesCaptionActivity
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus

class EditImagesClickListener(val activity: EditImagesCaptionActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> {
                activity.isSubmitted = true
                activity.viewModel.fetchDeleteImage()
                // The album's media list and upload status are set before the album goes into the
                // intent, so the caller receives the edited images marked FINISH.
                if (activity.postAlbum != null)
                    activity.postAlbum?.mediaList = activity.viewModel.imageList
                if (activity.postAlbum != null)
                    activity.postAlbum?.uploadStatus = CreatePostMediaUploadStatus.FINISH
                val intent = Intent()
                intent.putExtra("KEY_POST_UPDATE_ALBUM", activity.postAlbum)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.onBackPressed()
            }
        }
    }
}
