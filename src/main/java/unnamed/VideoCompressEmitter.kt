/*
 * The conversion runs inside subscribe, so the subscribing thread is held until convertVideo
 * returns, then one result is emitted and the stream completes.
 */
package unnamed

import com.melnevex.garvato.compress.video.ListenerCompressCallback
import com.melnevex.garvato.compress.video.VideoCompress
import com.melnevex.garvato.compress.video.VideoController
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** VideoCompress's job: converts srcPath into destPath and emits whether it worked. */
class VideoCompressEmitter(
    private val srcPath: String,
    private val destPath: String,
    private val quality: Int,
    private val listener: VideoCompress.CompressListener
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Progress reaches the listener through the wrapping callback while the conversion runs.
        val converted = VideoController.getInstance()
            .convertVideo(srcPath, destPath, quality, ListenerCompressCallback(listener, srcPath, destPath))
        emitter.onNext(converted)
        // A failed conversion arrives as a false item, not as an error.
        emitter.onComplete()
    }
}
