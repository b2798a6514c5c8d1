/*
 * Compresses a picked video into a new timestamped temp file and reports progress or failure
 * through a listener tied to the upload view model. The cache file path is stored on the view
 * model before compression starts. Files of 300 MB or less go to low compression, and larger ones
 * fail at once with a size-limit message.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.compress.video.VideoCompressor
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.home.createpost.viewmodel.UploadVideoViewModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.VideoProgressListener
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.helper.FileHelper2
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.compressThenUploadVideo(
    uri: Uri,
    viewModel: UploadVideoViewModel,
    data: CreatePostVideoUiData
) {

    val outputDir = File(FileHelper2.getTempDirectory(this), "video-compressor")
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val videoFileName = "VID_$timeStamp.mp4"
    val videoFile = FileCompat.fromUri(this, uri).toFile()
    // Directory and file creation run on the IO dispatcher, and the function suspends until the
    // file exists.
    val cacheFile = withContext(Dispatchers.IO) {
        outputDir.createFileInDirectory(videoFileName)
    }

    viewModel.cacheFilePath = cacheFile.path
    val listener = VideoProgressListener(viewModel, this, data)

    // When the uri gives no file, the size check falls back to the just-created cache file.
    val videoLength = FileHelper.getFileSizeMB(videoFile ?: cacheFile)

    if (videoLength <= 300) {
        VideoCompressor.compressVideoLow(
            videoFile?.absolutePath ?: "",
            viewModel.cacheFilePath,
            viewModel.compositeDisposable,
            listener
        )
    } else {
        // The view model's disposables are cleared before the failure is reported. The message
        // comes from the application context's resources.
        viewModel.compositeDisposable.clear()
        listener.onFail(
            videoFile?.absolutePath ?: "", Throwable(
                GarvaToApplication.getInstance().applicationContext.run {
                    resources.getString(R.string.file_size_is_over_limit)
                }
            )
        )
    }
}

// Makes the directory if needed and returns the named (new, empty) file in it.
internal fun File.createFileInDirectory(name: String): File {
    mkdirs()
    // createNewFile leaves an existing file of the same name in place instead of failing.
    return File(this, name).also { it.createNewFile() }
}
