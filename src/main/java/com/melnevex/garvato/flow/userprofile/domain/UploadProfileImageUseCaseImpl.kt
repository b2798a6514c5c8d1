package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.upload.repository.FileUploadRepository
import com.melnevex.garvato.models.response.CommonMultipartResponse
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType
import retrofit2.HttpException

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
        // Bridges the request body's progress callbacks into a Flow. Progress items come first,
        // then one final success or failure.
        return callbackFlow {
            val callback = object : UploadProgressCallback { // Pass progress updates to the Flow
                override fun onUpdateProgress(percent: Int, partIndex: Int, partCount: Int) {
                    // trySend does not suspend. If the channel buffer is full, a progress update is
                    // dropped instead of blocking the upload.
                    trySend(CommonMultipartResponse.MultipartProgress(percent))
                }
            }

            // Actual upload request: the repository's body reports upload percentage through the
            // callback while it is being written.

            try {
                val response = repository.uploadProfile(file, mediaType, callback).execute()
                if (response.isSuccessful) {
                    trySend(CommonMultipartResponse.MultipartSuccess(response.body()))
                } else {
                    trySend(CommonMultipartResponse.MultipartFailed(HttpException(response)))
                }
                // Closing after the single final result ends the flow, so collectors complete
                // normally.
                close()
            }  catch (e: Exception){
                trySend(CommonMultipartResponse.MultipartFailed(e))
                close()
            }

            // Keeps the producer open until the channel is closed. Collector cancellation then
            // cancels this scope.
            awaitClose { cancel() }

        }
    }
}
