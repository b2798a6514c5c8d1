/*
 * Routes activity results back into the create-post screen, where kind says which launcher this
 * callback serves and so how the untyped result must be cast. Kinds 0 and 1 take a Boolean camera
 * outcome and read the capture uri and pending path held on the activity. The other kinds take an
 * ActivityResult and act only on RESULT_OK. Each branch passes its data to the activity's view
 * model or opens a dialog, and media is inserted at activity.insertPosition.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ServiceCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.dialog.UploadVideoProgressDialogFragment
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.models.data.PostMediaType

class CreatePostResultCallback(
    val activity: com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity,
    val kind: Int
) : androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // False means no photo was kept, so the capture uri and pending path go to
                // deleteTempFile. On true, the uri string becomes a single image item.
                val isSuccess = result as Boolean
                if (!isSuccess) {
                    activity.cameraHelper.value.deleteTempFile(activity.captureImageUri, activity.pendingMediaPath)
                } else {
                    // A null captureImageUri adds nothing, even on success.
                    activity.captureImageUri?.run {
                        val mediaData = CreatePostMediaData(url = toString(), mediaType = PostMediaType.IMAGE.toString())
                        activity.viewModel.addImage(activity, activity.insertPosition, listOf(mediaData))
                    }
                }
            }
            1 -> {
                val isSuccess = result as Boolean
                if (!isSuccess) {
                    activity.cameraHelper.value.deleteTempFile(activity.captureImageUri, activity.pendingMediaPath)
                } else {
                    // This is the same camera outcome as kind 0, but the captured uri becomes the
                    // article cover instead of a list item.
                    activity.captureImageUri?.run {
                        activity.viewModel.addCoverImageArticle(this)
                    }
                }
            }
            2 -> {
                val activityResult = result as ActivityResult
                // The picked video's content uri is turned into a local file path. A missing data
                // intent passes a null url to getFilePathFromContentUri.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val url = activityResult.data?.data
                    val filePath = activity.viewModel.getFilePathFromContentUri(url, activity.contentResolver)
                    val mediaData = CreatePostMediaData(localFilePath = filePath, mediaType = PostMediaType.VIDEO.toString())
                    val videoUiData = CreatePostVideoUiData(mediaData = mediaData)
                    activity.viewModel.addVideo(activity.insertPosition, videoUiData)
                    // The progress dialog gets the same videoUiData instance that was just added
                    // to the view model.
                    UploadVideoProgressDialogFragment.newInstance(videoUiData, mediaData.localFilePath.toString()).show(activity.supportFragmentManager, UploadVideoProgressDialogFragment.TAG)
                }
            }
            3 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let { data: Intent ->
                        val editedImageUiData: CreatePostImageUiData? = data.getParcelableExtra("KEY_POST_UPDATE_ALBUM")
                        editedImageUiData?.let { uiData ->
                            if (uiData.mediaList.isNotEmpty()) {
                                activity.viewModel.updateAlbum(uiData)
                            } else {
                                activity.viewModel.deleteItem(uiData)
                            }
                        }
                    }
                }
            }
            4 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // RESULT_OK must carry the user_service_model extra, because the non-null cast
                    // throws when it is absent.
                    val userServicesModel = activityResult.data?.getParcelableExtra<ServicesModel>("user_service_model") as ServicesModel
                    activity.onSelectedService(userServicesModel)
                }
            }
            5 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra counts as not deleted, so the embed stays.
                    val isDelete = activityResult.data?.getBooleanExtra("IS_PLAYBACK_DELETE", false) ?: false
                    if (isDelete) {
                        activity.viewModel.clearEmbed()
                    }
                }
            }
            6 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only the result code matters here, and any returned data is ignored.
                    ServiceCreatePostBottomSheetDialogFragment.newInstance().show(activity.supportFragmentManager, "ServiceCreatePostBottomSheetDialogFragment")
                }
            }
            7 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // publishDate is null when the extra is absent and is passed on as it is.
                    val publishDate = activityResult.data?.getStringExtra("publish_date")
                    activity.viewModel.createPost(publishDate)
                }
            }
            else -> {
                // Every kind other than 0 to 7 lands here and is read as a category pick. A null
                // or empty category leaves the article unchanged.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val selectedCategory = activityResult.data?.getStringExtra("selected_category")
                    if (!selectedCategory.isNullOrEmpty()) {
                        activity.viewModel.updateArticleCategory(selectedCategory)
                    }
                }
            }
        }
    }

}
