/*
 * Builds a multipart file part from the FileCompat and sends it through the repository's service
 * together with the caption and the optional progress callback. The service response is then
 * converted into a result.
 */
package unnamed

import com.melnevex.garvato.api.files.FileCompatRequestBody
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepositoryImp
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/**
 * Suspend block that uploads [compat] as a multipart thumbnail and converts the response.
 */
internal class UploadThumbnailLambda(
    private val compat: FileCompat,
    private val repository: FilesRepositoryImp,
    private val caption: String,
    private val progressCallback: UploadProgressCallback?,
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The form field is named "file", and the FileCompat's name is used as the file name,
        // while FileCompatRequestBody supplies the body.
        val fileToUpload = MultipartBody.Part.createFormData("file", compat.name, FileCompatRequestBody(compat))
        // Unlike the referral progress fetch, nothing here catches exceptions or checks
        // connectivity, so errors reach the caller.
        return repository.service.uploadThumbnail(fileToUpload, caption, progressCallback).convertToResult()
    }

}
