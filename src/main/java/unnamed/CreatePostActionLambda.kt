/*
 * One callable class serves as many different callbacks for CreatePostV2Activity, with classId
 * choosing the branch and p1 cast to whatever that branch expects. The branches cover error
 * display, list and header refresh, post-button state, the create-post result, inserting text
 * bubbles or dividers at insertPosition, opening media sheets, picked images, picker options and
 * connection loss. The option branches 10 and 12 build new instances with ids 9 and 11, so gallery
 * picks flow back into this same class. Any id outside 0 to 13 falls through to checkScheduleLive.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.models.data.CreatePostHeaderUiData
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.PostMediaType
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * p1 is untyped, so a caller that pairs the wrong value with a classId fails with a
 * ClassCastException at that branch's cast.
 */
class CreatePostActionLambda(private val activity: CreatePostV2Activity, private val classId: Int) : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        when (classId)
        {
            0 ->
            {
                activity.loadingDialog4.dismiss()
                // p1 must be a Throwable; the loading dialog is closed before the error dialog is
                // shown.
                GarvatoDialogController(activity).showResponseErrorDialog(p1 as Throwable)
            }
            // toMutableList always builds a new list, so the adapter receives a different instance
            // from the one passed in.
            1 -> activity.createPostAdapter.submitList((p1 as ArrayList<CreatePostMediaData>).toMutableList())
            2 -> activity.setPostButtonEnabled(p1 as Boolean)
            3 ->
            {
                // p1 is a result wrapper. Loading shows the dialog, success returns the post and
                // closes the screen, and failure reports the error code and leaves the screen
                // open.
                if (p1 is ResultLoading<*>)
                {
                    activity.loadingDialog4.show(activity.getSupportFragmentManager(), "CREATE_POST")
                    activity.loadingDialog4.setContent(activity.getString(R.string.txt_wait_a_sec))
                }
                else if (p1 is ResultSuccess<*>)
                {
                    activity.notifyCreatePost(true)
                    activity.isSubmitted = true
                    activity.loadingDialog4.dismiss()
                    // -1 equals Activity.RESULT_OK; the created post goes back under KEY_FEED_POST
                    // and may be null.
                    activity.setResult(-1, Intent().putExtra("KEY_FEED_POST", p1.item as Parcelable?))
                    activity.finish()
                    // This runs after finish(), which only schedules the close, so viewModel is
                    // still reachable; edits also broadcast AppWatchMessage(13).
                    if (activity.viewModel.isEditing())
                    {
                        AppWatcher.getInstance().setState(AppWatchMessage(13))
                    }
                }
                else if (p1 is ResultFailed<*>)
                {
                    activity.notifyCreatePost(false)
                    activity.loadingDialog4.dismiss()
                    GarvatoDialogController(activity).showErrorDialogByErrorCode(p1.failed, activity.disposable, null, null)
                }
            }
            4 ->
            {
                activity.createHeaderAdapter.updateData(p1 as CreatePostHeaderUiData, activity.viewModel.getCreatePostMode())
            }
            5 ->
            {
                activity.viewModel.addEditTextBubble(activity.insertPosition)
            }
            6 ->
            {
                activity.viewModel.addDivider(activity.insertPosition)
            }
            7 ->
            {
                activity.handleMediaBottomSheet("image")
            }
            8 ->
            {
                activity.handleMediaBottomSheet("video")
            }
            9, 11 ->
            {
                // Both ids receive gallery picks as a URI list. Id 9 adds every picked image at
                // insertPosition, and id 11 uses only the first URI as the article cover and
                // ignores the rest.
                val uris = p1 as List<Uri>
                if (classId == 9)
                {
                    if (uris.isNotEmpty())
                    {
                        val cpMedia = uris.map {
                            CreatePostMediaData(
                                imageSource = it.toString(),
                                mediaType = PostMediaType.IMAGE.toString()
                            )
                        } as MutableList<CreatePostMediaData>
                        activity.viewModel.addImage(activity, activity.insertPosition, cpMedia)
                    }
                }
                else
                {
                    uris.firstOrNull()?.let {
                        activity.viewModel.addCoverImageArticle(it)
                    }
                }
            }
            10, 12 ->
            {
                // p1 is the picker option as a Number. For id 10, 1 captures a photo, 2 records
                // video, 3 opens the image gallery and 4 opens the video gallery. For id 12, only
                // 1 and 3 act, and any other value does nothing.
                val option = (p1 as Number).toInt()
                if (classId == 10)
                {
                    // The gallery callback is a new instance with id 9, so picked images come back
                    // through the branch above.
                    if (option == 1) activity.takePicture(activity.captureImageLauncher)
                    else if (option == 2) activity.dispatchTakeVideoIntent()
                    else if (option == 3) activity.selectImageFromGalleryV2(false, CreatePostActionLambda(activity, 9))
                    else if (option == 4) activity.selectVideoFromGalleryV2()
                }
                else
                {
                    // Cover picks use the single-image gallery mode and come back as id 11, which
                    // keeps only the first URI.
                    if (option == 1) activity.takePicture(activity.captureImageUriLauncher)
                    else if (option == 3) activity.selectImageFromGalleryV2(true, CreatePostActionLambda(activity, 11))
                }
            }
            13 ->
            {
                val connected = p1 as Boolean
                // Only a false value acts; a restored connection does nothing here.
                if (!connected) activity.closeProgressConnectSignalR()
            }
            else ->
            {
                // Catch-all for id 14 and any other id; p1 is ignored.
                activity.viewModel.checkScheduleLive()
            }
        }
    }
}
