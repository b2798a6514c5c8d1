package unnamed

import com.melnevex.garvato.flow.upload.FileUploadCallBack
import com.melnevex.garvato.flow.upload.UploadProgressCallback

/**
 * Hands a file's upload progress on to the upload callback; kind 1 is the thumbnail upload, 2 the
 * video upload, and both report the same way.
 */
class ProgressListener(private val callback: FileUploadCallBack, private val kind: Int) : UploadProgressCallback {
    override fun onUpdateProgress(percent: Int, partIndex: Int, partCount: Int) {
        callback.onProgressUpdate(percent)
    }
}
