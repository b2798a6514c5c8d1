/*
 * Runs one video conversion when subscribed, on the subscribing thread, and emits its Boolean
 * result once, followed by completion. The listener reaches VideoController only through a
 * CompressCallback built with both paths.
 */
package unnamed

import com.melnevex.garvato.compress.video.CompressCallback
import com.melnevex.garvato.compress.video.VideoController
import com.melnevex.garvato.compress.video.VideoCompressor
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** VideoCompressor's job: converts srcPath into destPath and emits whether it worked. */
class CompressOnSubscribe(
    private val srcPath: String,
    private val destPath: String,
    private val quality: Int,
    private val listener: VideoCompressor.CompressListener
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Blocks until convertVideo returns its result.
        val converted = VideoController.getInstance()
            .convertVideo(srcPath, destPath, quality, CompressCallback(listener, srcPath, destPath))
        emitter.onNext(converted)
        emitter.onComplete()
    }
}
