/*
 * Sends a video's new duration to the files service and converts the response into a result value.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.files.repository.FilesRepositoryImp

internal suspend fun updateVideoDurationCoroutine(
    repository: FilesRepositoryImp,
    videoId: String,
    duration: Long
): Any? {
    return repository.service.updateVideoDuration(videoId, duration.toLong()).convertToResult()
}
