/*
 * Handles one photo staging response out of several running in parallel. The staged uri goes into
 * results at this index, or the error into the owner's errors at the same index, and the latch is
 * counted down in both cases so a waiting thread is released.
 */
package unnamed

import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.util.concurrent.CountDownLatch

class StagePhotoCallback internal constructor(
    private val results: Array<String?>,
    private val index: Int,
    private val owner: PhotoStagingTask,
    private val latch: CountDownLatch
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            val error = response.error
            if (error != null) {
                val errorMessage = error.errorMessage
                throw FacebookGraphResponseException(
                    response,
                    errorMessage ?: "Error staging photo."
                )
            }
            val data =
                response.jsonObject ?: throw FacebookException("Error staging photo.")
            // A missing uri yields an empty string from optString, which is treated here as an
            // error.
            val stagedImageUri = data.optString("uri").takeIf { it.isNotEmpty() } ?: throw FacebookException(
                "Error staging photo."
            )
            results[index] = stagedImageUri
        } catch (e: Exception) {
            owner.errors[index] = e
        }
        latch.countDown()
    }
}
