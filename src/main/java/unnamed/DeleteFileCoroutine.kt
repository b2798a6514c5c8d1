/*
 * Calls the files service to delete one file by its ID and wraps the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.files.repository.FilesRepositoryImp

class DeleteFileCoroutine(private val repository: FilesRepositoryImp, private val fileId: String){
    suspend operator fun invoke() = repository.filesService.deleteFile(fileId).convertToResult()
}
