/*
 * Runnable posted after event 2001; it drops every pending task on its handler and, if event 2026
 * has not set the flag, resumes the probe with false.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.os.Handler
import com.melnevex.garvato.utils.AdLog
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class AudioFrameTimeoutTask(
  private val handler: Handler,
  private val videoDecoderReady : Ref.BooleanRef,
  private val continuation: CancellableContinuation<Boolean>
) : Runnable {
  override fun run() {
    // The handler is created per probe, so this clears only that probe's own timeouts.
    handler.removeCallbacksAndMessages(null);
    if (!videoDecoderReady.element) {
      AdLog.d("LivePreview", "First audio frame retrieval timeout")
      continuation.resumeWith(Result.success(false))
    }
  }
}
