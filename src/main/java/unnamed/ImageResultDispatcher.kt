/*
 * When run, wraps an image request's outcome in an ImageResponse and hands it to the request's
 * callback; as a Runnable, it can be posted to a Handler or executor.
 */
package unnamed

import android.graphics.Bitmap
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse

class ImageResultDispatcher(val request: ImageRequest, val exception: Exception?, val isResultCachedFinal: Boolean, val bitmap: Bitmap?, val callback: ImageRequest.Callback) : Runnable
{
    override fun run()
    {
        callback.onCompleted(ImageResponse(request, exception, isResultCachedFinal, bitmap))
    }
}
