/*
 * Reads a video file's duration and posts it in whole seconds for the given FileModel's id through
 * UserContext. The request is returned as a Flowable that drops items under backpressure.
 */
package unnamed

import android.media.MediaMetadataRetriever
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import kotlin.math.roundToInt

internal class VideoDurationMapper(
    private val context: UserContext,
    private val file: File
) : Function1<FileModel, Flowable<*>> {
    override fun invoke(fileModel: FileModel): Flowable<*> {
        val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
        val time: String? = try {
            retriever.setDataSource(this.file.getPath())
            retriever.extractMetadata(9)
        } finally {
            // release runs even if setDataSource throws, so the retriever is always freed; any
            // exception still propagates out of invoke.
            retriever.release()
        }
        var resultTimeInSecond: Int = 0
        val duration: Double? = time?.toDoubleOrNull()
        if (duration != null) {
            // Milliseconds become rounded seconds, so 2500 becomes 3. Missing or unparsable
            // metadata leaves the value at 0, and 0 is still posted.
            resultTimeInSecond = (duration / 1000).roundToInt()
        }
        return this.context.postVideoDuration(fileModel.id, resultTimeInSecond)
            .toFlowable(BackpressureStrategy.DROP)
    }
}
