/*
 * Uploads a picked profile image and then updates the profile. It shows a full-screen loading
 * dialog, builds a media type from the file extension and collects the view model's upload flow.
 * For a response carrying data, it calls the activity's update and posts the outcome to
 * profileUserLiveData. Every failure path shows the same error toast, and the dialog is dismissed
 * on each path after it is shown.
 */
package unnamed

import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.helper.FileHelper
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File

private suspend fun UploadProfileImageCoroutine(imagePath: String?, activity: ProfileEditActivity) {
    // A null path fails at once, before any dialog is shown.
    if (imagePath == null) {
        activity.showToastErrorUploadImage()
    } else {
        val lottieFullScreenLoading =
            LottieFullScreenLoading.newInstance(false)
        lottieFullScreenLoading.show(
            activity.supportFragmentManager,
            "lottie"
        )
        val imageFile = File(imagePath)
        val extension = FileHelper.getExtension(imageFile)
        // For example, the extension png gives image/png. Text that OkHttp cannot parse as a media
        // type yields null, which leads to the error branch.
        val mediaType = "image/$extension".toMediaTypeOrNull()
        if (mediaType == null) {
            lottieFullScreenLoading.dismiss()
            activity.showToastErrorUploadImage()
        } else {
            activity.viewModel
                .uploadImage(imageFile, mediaType)
                .catch {
                    lottieFullScreenLoading.dismiss()
                    activity.showToastErrorUploadImage()
                }
                .collect { imageModel ->
                    lottieFullScreenLoading.dismiss()
                    if (imageModel.data != null) {
                        // trackImage falls back to 0 when responseId is null. The local path is
                        // sent as both image and localImageUrl.
                        val rs = activity.useFirebaseTokenToUpdateImage(
                            hostId = activity.bootstrapSocket.myUserId,
                            trackImage = imageModel.data?.responseId ?: 0,
                            editRegistration = EditRegistrationSchemaReq(
                                type = "garvato", registration = EditRegistration(
                                    image = imagePath, localImageUrl = imagePath
                                )
                            ),
                            editProfile = EditRegistrationProfileReq(
                                avatar = imageModel.data?.responseLocation ?: ""
                            )
                        )
                        // postValue lets this be called off the main thread; observers receive the
                        // value on the main thread.
                        activity.profileUserLiveData.postValue(rs)
                    } else {
                        activity.showToastErrorUploadImage()
                    }
                }
        }
    }
}
