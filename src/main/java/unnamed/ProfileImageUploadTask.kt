/*
 * Callable that uploads the first compressed file as the profile image through the user provider,
 * reporting progress to the listener.
 */
package unnamed

import com.androidnetworking.interfaces.UploadProgressListener
import com.melnevex.garvato.services.UserContext
import java.io.File
import java.util.concurrent.Callable

class ProfileImageUploadTask(
    val mContext: UserContext,
    val compressFileList: List<File>,
    val uploadProgressListener: UploadProgressListener,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        // Every kind takes the same branch, and an empty compressFileList throws
        // IndexOutOfBoundsException.
        when (kind) {
            else -> {
                // Throws UninitializedPropertyAccessException while mUserProvider is not set.
                return mContext.mUserProvider.uploadProfileImageUrl(compressFileList[0], uploadProgressListener)
            }
        }
    }
}
