package unnamed

import android.graphics.Bitmap
import com.tencent.rtmp.TXLivePlayer
import kotlinx.coroutines.CancellableContinuation

/**
 * Ends the preview check once the player hands over its snapshot: true when a frame was captured.
 */
class SnapshotCallback(private val continuation: CancellableContinuation<Boolean>) : TXLivePlayer.ITXSnapshotListener {

    override fun onSnapshot(bitmap: Bitmap?) {
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.success(bitmap != null))
        }
    }
}
