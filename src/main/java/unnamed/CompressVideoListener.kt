package unnamed

import android.content.Context
import com.melnevex.garvato.R
import com.melnevex.garvato.compress.video.VideoCompressor
import com.melnevex.garvato.flow.home.createpost.viewmodel.UploadVideoViewModel
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import java.io.File

/**
 * Compression listener of compressThenUploadVideo: reports progress to the view model and uploads
 * the compressor's output on success.
 */
internal class CompressVideoListener(
    private val viewModel: UploadVideoViewModel,
    private val context: Context,
    private val data: CreatePostVideoUiData
) : VideoCompressor.CompressListener {
    override fun onStart() {
        viewModel.progressMessageData.postValue(context.resources.getString(R.string.compress_video_progress_dialog_message))
    }

    override fun onSuccess(outputDir: String) {
        viewModel.uploadVideo(data, outputDir)
    }

    override fun onFail(sourceDir: String, e: Throwable) {
        viewModel.errorLiveEvent.postValue(e)
    }

    override fun onProgress(percent: Float) {
        viewModel.progressPercentageData.postValue(percent.toInt())
    }
}

// Makes the directory if needed and returns the named (new, empty) file in it.
internal fun File.createFileInDirectory(name: String): File {
    mkdirs()
    return File(this, name).also { it.createNewFile() }
}
