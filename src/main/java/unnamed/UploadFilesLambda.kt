/*
 * Builds one multipart part per file and uploads them all through the files service, returning the
 * converted response.
 */
package unnamed

import com.melnevex.garvato.api.files.FileCompatRequestBody
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepositoryImp
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import okhttp3.MultipartBody

suspend fun UploadFilesLambda(
    files: List<FileCompat>,
    repository: FilesRepositoryImp,
    flag: Boolean,
    progressCallback: UploadProgressCallback?,
): Any {
    val mediaFiles = ArrayList<MultipartBody.Part>()
    for (file in files) {
        // Every part uses the field name file[], so two files give two file[] parts in list order,
        // and an empty list sends none.
        mediaFiles.add(MultipartBody.Part.createFormData("file[]", file.name, FileCompatRequestBody(file)))
    }
    // flag and progressCallback are passed to the service unchanged.
    return repository.service.uploadFiles(mediaFiles, flag, progressCallback).convertToResult()
}
