package com.melnevex.garvato.flow.fortune.widget.ui

import android.os.Bundle
import android.os.Handler
import com.melnevex.garvato.utils.AdLog
import com.tencent.rtmp.ITXLivePlayListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import unnamed.SnapshotCallback

/**
 * PreviewPlayListener is responsible for all playback events which will be used to determine if
 * this video can be played.
 *
 *  @param audioFrameRetrieved Set when the connection event (2001) arrives.
 *  @param videoDecoderReady Set when the first audio frame event (2026) arrives.
 *  @param snapshotCompleted Set when the video decoder event (2008) arrives.
 */
internal class PreviewPlayListener(
  private val continuation: CancellableContinuation<Boolean>,
  private val audioFrameRetrieved: Ref.BooleanRef,
  private val handler: Handler,
  private val videoDecoderReady: Ref.BooleanRef,
  private val snapshotCompleted: Ref.BooleanRef,
  private val preview: LivePreview
) : ITXLivePlayListener {

  /**
   * Events that arrive after the result is settled are ignored, so a late event cannot start
   * another stage.
   */
  override fun onPlayEvent(event: Int, bundle: Bundle?) {
    if (continuation.isCompleted) {
      return
    }

    // Connected: wait up to 3 seconds for the first audio frame.
    if (event == 2001) {
      audioFrameRetrieved.element = true
      // This cancels the pending connection timeout before the audio-frame timeout is scheduled.
      handler.removeCallbacksAndMessages(null)
      handler.postDelayed(
        AudioFrameTimeoutTask(
          handler,
          videoDecoderReady,
          continuation
        ), 3000L
      )

    }

    // First frame rendered on the view.
    else if (event == 2033) {
      AdLog.d("LivePreview", "Render first frame on view")
    }

    // First audio frame received: wait up to 10 seconds for the video decoder.
    else if (event == 2026) {
      videoDecoderReady.element = true
      handler.removeCallbacksAndMessages(null)
      handler.postDelayed(
        VideoDecoderTimeoutTask(
          handler,
          snapshotCompleted,
          continuation
        ), 10000L
      )
    }

    // Video decoder started.
    else if (event == 2008) {
      snapshotCompleted.element = true
      // Cancel the video decoder timeout.
      handler.removeCallbacksAndMessages(null)
      // Take a snapshot, handing the continuation to the snapshot callback.
      preview.player?.snapshot(SnapshotCallback(continuation))
    }

    // Stop playback and release the player.
    else if (event == 2103) {
      // Releases the preview's player, so later player?. calls on it do nothing. The continuation
      // is not resumed here and is left to whatever timeout is still pending.
      preview.player?.stopPlay(true)
      preview.playConfig = null
      preview.player = null
    }
  }

  override fun onNetStatus(bundle: Bundle?) {

  }

}
