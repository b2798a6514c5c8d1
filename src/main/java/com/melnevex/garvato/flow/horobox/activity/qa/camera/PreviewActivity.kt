/*
 * Previews one file before it is sent. A video path goes to a SurfaceView, whose surface callbacks
 * own a MediaPlayer; any other media action treats the path as an image and wires the crop button.
 * Close, cancel and retake all finish with RESULT_CANCELED, while confirm and send finish with
 * RESULT_OK and return the path they were given under RESULT_VIDEO_FILE_PATH. The player is
 * created in surfaceCreated and released in surfaceDestroyed, so it lives only as long as the
 * surface.
 */
package com.melnevex.garvato.flow.horobox.activity.qa.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.melnevex.garvato.databinding.ActivityPreviewCustomBinding
import unnamed.ActionClickListener
import unnamed.TouchDispatchListener

/**
 * Shows a recorded video (or a taken photo) before it is sent. A tap on the video shows or hides
 * its controller (TouchDispatchListener kind 6); crop opens UCrop on the photo
 * (ActionClickListener kind 26).
 */
class PreviewActivity : AppCompatActivity(), SurfaceHolder.Callback {

    companion object {
        private const val ARG_MEDIA_ACTION = "media_action"
        private const val ARG_FILE_PATH = "file_path"
        private const val ARG_SHOW_CROP = "show_crop"
        private const val ARG_HIDE_RETAKE = "hide_retake"
        private const val ARG_HIDE_SEND = "hide_send"

        /**
         * filePath may be null; it is handed back unchanged on confirm.
         */
        fun newIntent(
            context: Context,
            mediaAction: Int,
            filePath: String?,
            showImageCrop: Boolean,
            hideRetake: Boolean,
            hideSend: Boolean
        ): Intent = Intent(context, PreviewActivity::class.java)
            .putExtra(ARG_MEDIA_ACTION, mediaAction)
            .putExtra(ARG_FILE_PATH, filePath)
            .putExtra(ARG_SHOW_CROP, showImageCrop)
            .putExtra(ARG_HIDE_RETAKE, hideRetake)
            .putExtra(ARG_HIDE_SEND, hideSend)
    }

    lateinit var binding: ActivityPreviewCustomBinding
    val currentActivity: Activity get() = this
    /**
     * Only one of imagePath and videoPath is set, depending on the media action.
     */
    var imagePath: String? = null
    var videoPath: String? = null
    /**
     * Stays null until the player is prepared, and also when preparation fails.
     */
    var mediaController: MediaController? = null
    lateinit var previewTextContainer: View
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        previewTextContainer = binding.previewControlPanel

        // A missing extra gives MEDIA_ACTION_BOTH, which takes the image branch below.
        val mediaAction = intent.getIntExtra(ARG_MEDIA_ACTION, BaseCameraActivity.MEDIA_ACTION_BOTH)
        val filePath = intent.getStringExtra(ARG_FILE_PATH)
        binding.cropImage.visibility =
            if (intent.getBooleanExtra(ARG_SHOW_CROP, false)) View.VISIBLE else View.GONE
        if (intent.getBooleanExtra(ARG_HIDE_RETAKE, false)) binding.reTakeMedia.visibility = View.GONE
        // Hiding this group hides the bottom send controls.
        if (intent.getBooleanExtra(ARG_HIDE_SEND, false)) binding.groupBottomButton.visibility = View.GONE

        // Only MEDIA_ACTION_VIDEO counts as video; both photo and both-media actions go to the
        // image branch.
        if (mediaAction == BaseCameraActivity.MEDIA_ACTION_VIDEO) {
            videoPath = filePath
            binding.imageView.visibility = View.GONE
            // Registering the callback is what leads to surfaceCreated, which starts playback.
            binding.videoPreview.holder.addCallback(this)
            binding.videoPreview.setOnTouchListener(TouchDispatchListener(this, 6))
        } else {
            imagePath = filePath
            binding.videoPreview.visibility = View.GONE
            binding.cropImage.setOnClickListener(ActionClickListener(this, 26))
        }

        val close = View.OnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.imgTopClose.setOnClickListener(close)
        binding.imgBtnClose.setOnClickListener(close)
        binding.cancelMediaAction.setOnClickListener(close)
        // Retake has no separate path: like close, it finishes with RESULT_CANCELED.
        binding.reTakeMedia.setOnClickListener(close)
        val confirm = View.OnClickListener {
            // filePath is the one read from the intent, so the caller gets back exactly the path
            // it sent.
            setResult(RESULT_OK, Intent().putExtra(BaseCameraActivity.RESULT_VIDEO_FILE_PATH, filePath))
            finish()
        }
        binding.confirmMediaResult.setOnClickListener(confirm)
        binding.imgSend.setOnClickListener(confirm)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // In image mode videoPath is null, so no player is made.
        val path = videoPath ?: return
        val player = MediaPlayer()
        // Stored before setup, so surfaceDestroyed releases it even if setDataSource throws.
        mediaPlayer = player
        try {
            player.setDataSource(path)
            player.setDisplay(holder)
            // The controller is made only after preparation, because its control reads the
            // duration and position from the player.
            player.setOnPreparedListener {
                mediaController = MediaController(this).apply {
                    setMediaPlayer(MediaPlayerControl(player))
                    setAnchorView(binding.videoPreview)
                }
                it.start()
            }
            // Prepares without blocking the main thread; the prepared listener then starts
            // playback.
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    /**
     * The controller is hidden before the player is released, and the field is cleared so a later
     * surface builds a new player.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaController?.hide()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Passes MediaController's calls on to the player; buffering is always reported as 0, and
     * pausing and seeking both ways are always allowed.
     */
    private class MediaPlayerControl(private val player: MediaPlayer) : MediaController.MediaPlayerControl {
        override fun start() = player.start()
        override fun pause() = player.pause()
        override fun getDuration() = player.duration
        override fun getCurrentPosition() = player.currentPosition
        override fun seekTo(pos: Int) = player.seekTo(pos)
        override fun isPlaying() = player.isPlaying
        override fun getBufferPercentage() = 0
        override fun canPause() = true
        override fun canSeekBackward() = true
        override fun canSeekForward() = true
        override fun getAudioSessionId() = player.audioSessionId
    }
}
