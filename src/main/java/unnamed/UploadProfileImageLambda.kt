/*
 * Uploads a file as the user's profile image by wrapping it in one multipart part and passing the
 * service response through convertToResult.
 */
package unnamed

import com.melnevex.garvato.api.files.FileCompatRequestBody
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import com.melnevex.garvato.flow.files.model.FileCompat
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

internal class UploadProfileImageLambda(
    private val fileCompat: FileCompat,
    private val repository: UserRepositoryImpl
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The form field is named "file", the filename comes from fileCompat.name, and
        // FileCompatRequestBody supplies the bytes.
        val part = MultipartBody.Part.createFormData("file", fileCompat.name, FileCompatRequestBody(fileCompat))
        return convertToResult(
            repository.userService.uploadProfileImage(part)
        )
    }
}
