/*
 * Runnable that isVideoEnabled posts with a 3000 ms delay; if the probe is still open and event
 * 2001 never set the flag, it resumes with false.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.utils.AdLog
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class ConnectionTimeoutTask(
  private val continuation: CancellableContinuation<Boolean>,
  private val audioFrameRetrieved: Ref.BooleanRef,
) : Runnable {
  override fun run() {
    if (!continuation.isCompleted && !audioFrameRetrieved.element) {
      AdLog.d("LivePreview", "Connection timeout")
      continuation.resumeWith(Result.success(false))
    }
  }
}
