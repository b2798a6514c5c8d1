/*
 * Uploads one FileCompat as a multipart form part named "file" through the repository's service,
 * then converts the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.api.files.FileCompatRequestBody
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepositoryImp
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import okhttp3.MultipartBody

suspend fun fileUploadCoroutine(
    compat: FileCompat,
    repository: FilesRepositoryImp,
    overwrite: Boolean,
    progressCallback: UploadProgressCallback?
): Any? {
    // compat.name becomes the part's filename, and FileCompatRequestBody supplies the part's
    // bytes.
    val filePart = MultipartBody.Part.createFormData(
        "file",
        compat.name,
        FileCompatRequestBody(compat)
    )
    // The overwrite flag and the nullable progress callback pass straight through to the service
    // call.
    return repository.service.uploadFile(filePart, compat.extension ?: "",overwrite,progressCallback)
        .convertToResult()
}
