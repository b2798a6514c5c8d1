/*
 * Runnable posted after event 2026 with a 10000 ms delay; it removes pending tasks on its handler
 * and, unless event 2008 has set the flag, resumes the probe with false.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.os.Handler
import com.melnevex.garvato.utils.AdLog
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class VideoDecoderTimeoutTask(
  private val handler: Handler,
  private val snapshotCompleted : Ref.BooleanRef,
  private val continuation: CancellableContinuation<Boolean>
) : Runnable {
  override fun run() {
    handler.removeCallbacksAndMessages(null);
    if (!snapshotCompleted.element) {
      AdLog.d("LivePreview", "Video decoder timeout")
      continuation.resumeWith(Result.success(false))
    }
  }
}
