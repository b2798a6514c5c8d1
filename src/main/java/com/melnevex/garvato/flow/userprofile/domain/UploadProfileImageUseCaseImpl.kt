package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.upload.repository.FileUploadRepository
import com.melnevex.garvato.models.response.CommonMultipartResponse
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType

/**
 * Class: [UploadProfileImageUseCaseImpl]
 * @see [UploadProfileImageUseCase]
 *
 * @param repository [FileUploadRepository]
 */
class UploadProfileImageUseCaseImpl(val repository: FileUploadRepository):
    UploadProfileImageUseCase {

    /**
     * Override Function: [execute]
     * @see [UploadProfileImageUseCase.execute]
     *
     * @return an instance of [Flow]
     */
    @ExperimentalCoroutinesApi
    override fun execute(file: File, mediaType: MediaType): Flow<CommonMultipartResponse<Unit>> {
        // Bridges the request body's progress callbacks into a Flow. ResultLoading items come
        // first, then one final success or error.
        return callbackFlow {
            val callback = object : RequestBodyCallback { // Create an implementation of RequestBodyCallback
                override fun onProgressUpdate(percentage: Int) {
                    // offer does not suspend. If the channel buffer is full, a progress update is
                    // dropped instead of blocking the upload.
                    offer(
                        ResultLoading(
                            ProfileUploadStatus.Progress(
                                percentage
                            )
                        )
                    ) // Pass progress update to the Flow
                }
            }
            // The body reports upload percentage through the callback while it is being written.
            val fileBody = FileProgressRequestBody(
                file,
                mediaType, callback
            )

            // Actual upload request

            try {
                repository.uploadProfileImage(fileBody).apply {
                    when (this) {
                        is ResultSuccess -> offer(ResultSuccess(data))
                        is ResultError -> offer(ResultError(exception))
                    }
                }
                // Closing after the single final result ends the flow, so collectors complete
                // normally.
                close()
            }  catch (e: Exception){
                offer(ResultError(e))
                close(process(0, e))
            }

            // Keeps the producer open until the channel is closed. Collector cancellation then
            // cancels this scope.
            awaitClose { cancel() }

        }
    }
}
