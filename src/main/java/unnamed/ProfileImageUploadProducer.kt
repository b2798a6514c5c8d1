/*
 * Turns a profile-image upload into values sent through a producer channel.
 */
package unnamed

import com.melnevex.garvato.extension.enqueueResult
import com.melnevex.garvato.flow.userprofile.domain.UploadProfileImageUseCaseImpl

import java.io.File

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import okhttp3.MediaType

class ProfileImageUploadProducer(private val impl: UploadProfileImageUseCaseImpl, private val file: File, private val mediaType: MediaType) {
    suspend fun invoke(producer: ProducerScope<Any?>) {
        // The repository callback, the success handler and the error handler all write to the same
        // producer.
        impl.repository.uploadProfile(file, mediaType, ResultCallback(producer, 1))
            .enqueueResult(UploadSuccessHandler(producer), UploadErrorHandler(producer))
        // Suspends until the channel is closed or cancelled, so the asynchronous upload callbacks
        // still have an open channel to send into.
        producer.awaitClose()
    }
}
