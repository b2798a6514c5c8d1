/*
 * Starts an asynchronous image upload for one post media item. The use case returns a Retrofit
 * call, which is then enqueued. The view model is given the media on every progress update, on
 * failure and on any response.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostEditImageViewModel
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UploadCreatePostImageLambda(
    val media: com.melnevex.garvato.models.data.CreatePostMediaData,
    val viewModel: CreatePostEditImageViewModel,
) {
    suspend operator fun invoke() {
        // Media without a local file path is skipped, and nothing is uploaded.
        val localFilePath = media.localFilePath ?: return
        @Suppress("UNCHECKED_CAST")
        val uploadCall = viewModel.uploadImageUseCase.execute(localFilePath, object : UploadProgressCallback {
            override fun onUpdateProgress(percent: Int, partIndex: Int, partCount: Int) {
                viewModel.postImagePosition(media)
            }
        }) as Call<Any?>
        // enqueue returns immediately, so invoke finishes before the upload does, and the
        // callbacks run later.
        uploadCall.enqueue(object : Callback<Any?> {
            override fun onFailure(call: Call<Any?>, t: Throwable) {
                viewModel.postImagePosition(media)
            }

            override fun onResponse(
                call: Call<Any?>,
                response: Response<Any?>,
            ) {
                val resultData: Any? = response.body()
                if (resultData == null) {
                    viewModel.postImagePosition(media)
                    return
                }
                viewModel.postImagePosition(media)
            }
        })
    }
}
