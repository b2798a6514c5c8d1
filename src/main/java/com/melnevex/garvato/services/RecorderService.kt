/*
 * Records microphone audio as mono AAC into a timestamped file while running as a foreground
 * service, and reports progress over the default EventBus. Any start command without the info
 * action discards an earlier recorder, starts a new MediaRecorder, posts the reset duration and
 * running state, shows an ongoing notification and starts a CountDownTimer whose ticks post
 * elapsed progress and text. The timer's finish, a start failure and onDestroy all end in
 * stopRecording, which releases the recorder and runs PostRecordingCompletedAction off the main
 * thread.
 */
package com.melnevex.garvato.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.intro.SplashScreenActivity
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.Events

import java.io.File

import org.greenrobot.eventbus.EventBus

import unnamed.NotificationChannelFactory
import unnamed.NotificationChannelHelper
import unnamed.PostRecordingCompletedAction

class RecorderService : Service() {
    private var mediaRecorder: MediaRecorder? = null
    private var recordingState = RECORDING_STOPPED
    private val initialDurationText: String = "0:00"
    private var durationText: String = initialDurationText
    private var countDownTimer: CountDownTimer? = null
    private val maxDurationMinutes = 20L
    /**
     * Timer length: 20 * 60000 - 2000 = 1,198,000 ms, two seconds under the 20-minute cap;
     * stopRecording restores this same value.
     */
    private var durationMillis = maxDurationMinutes * 60000 - 2000

    var outputFile: File? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent.action ?: "") {
            // Lets a screen re-sync without touching the recorder; progress is always posted as 0
            // here, while the text is whatever the last tick left.
            GET_RECORDER_INFO -> {
                EventBus.getDefault().post(Events.RecordingDuration(0f, durationText))
                EventBus.getDefault().post(Events.RecordingStatus(recordingState))
            }
            else -> {
                // A recording still running is dropped without a completion event, so its timer
                // cannot stop the new one and the microphone is freed.
                countDownTimer?.cancel()
                mediaRecorder?.release()
                // App-specific storage on Android 10+, shared external storage before
                val outputDir: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getExternalFilesDir(null)?.let { File(it.path + "/GARVATO") }
                } else {
                    val extStorageDir = Environment.getExternalStorageDirectory().absolutePath
                    File(extStorageDir + File.separator + "GARVATO")
                }
                if (outputDir?.exists() != true) {
                    outputDir?.mkdirs()
                }
                outputFile = File("${outputDir?.path ?: null}${File.separator}audio_${System.currentTimeMillis()}.aac")
                val mediaRecorder = MediaRecorder()
                // Stored in the field before setup so that stopRecording, called from the catch
                // block, can reach and release it.
                this.mediaRecorder = mediaRecorder
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder.setAudioEncodingBitRate(96000)
                mediaRecorder.setAudioSamplingRate(44100)
                mediaRecorder.setAudioChannels(1)
                try {
                    mediaRecorder.setOutputFile(outputFile!!.absolutePath)
                    mediaRecorder.prepare()
                    mediaRecorder.start()
                    // Reset before posting so listeners see "0:00" rather than the text left by an
                    // earlier recording.
                    durationText = initialDurationText
                    recordingState = RECORDING_RUNNING
                    EventBus.getDefault().post(Events.RecordingDuration(0f, durationText))
                    EventBus.getDefault().post(Events.RecordingStatus(recordingState))
                    // Promotes the service with notification id 10000 only after start()
                    // succeeded; the same number is used as the PendingIntent request code.
                    startForeground(10000, buildNotification())
                    countDownTimer = object : CountDownTimer(durationMillis, 1000L) {
                        override fun onFinish() = stopRecording()

                        override fun onTick(millisUntilFinished: Long) {
                            // Elapsed ms is divided by maxDurationMinutes * 100 = 2000 with Long
                            // integer division before the conversion, so 60,000 ms elapsed gives
                            // 30f and 61,999 ms still gives 30f.
                            val currentProgress: Float = ((durationMillis - millisUntilFinished) / (maxDurationMinutes * 100)).toFloat()
                            durationText = DateTimeHelper.milliSecondsToTimer(durationMillis - millisUntilFinished)
                            EventBus.getDefault().post(Events.RecordingDuration(currentProgress, durationText))
                        }
                    }.start()
                } catch (ex: Exception) {
                    // If start() never ran, stop() throws inside stopRecording and its catch
                    // releases the recorder; the completion action then does not run.
                    stopRecording()
                }
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // resume recording.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        stopRecording()
    }

    private fun buildNotification(): Notification {
        val contentTitle: String = getString(R.string.app_name)
        val notificationService: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android 8.0; the channel is registered again on
        // every build.
        if (isOreoPlus()) {
            NotificationChannelHelper.prepare()
            val channel: NotificationChannel = NotificationChannelFactory.create(contentTitle)
            NotificationChannelFactory.configure(channel)
            notificationService.createNotificationChannel(channel)
        }

        // FLAG_IMMUTABLE exists from API 23 and Android 12 requires a mutability flag; the intent
        // falls back to SplashScreenActivity when the package has no launch intent.
        return NotificationCompat
                .Builder(this)
                .setContentTitle(contentTitle)
                .setContentText(getString(R.string.recording))
                .setSmallIcon(R.drawable.ic_microphone_vector)
                .setContentIntent(
                        PendingIntent.getActivity(
                                this,
                                10000,
                                (getLaunchIntent()) ?: Intent(this, SplashScreenActivity::class.java),
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                )
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(null)
                .setOngoing(true)
                .setAutoCancel(true)
                .setChannelId("simple_recorder")
                .build()
    }

    private fun stopRecording() {
        // State is marked stopped first, even when there is no recorder or stop() fails.
        recordingState = RECORDING_STOPPED
        countDownTimer?.cancel()
        if (mediaRecorder != null) {
            try {
                mediaRecorder!!.stop()
                mediaRecorder!!.release()
                // Reached only after a successful stop, so the duration reset and the completion
                // action both depend on stop() not throwing.
                durationMillis = maxDurationMinutes * 60000 - 2000
                ensureBackgroundThread(PostRecordingCompletedAction(this))
            } catch (stopException: Exception) {
                Log.w("RecorderService", "Stop record fail, release fail: ${stopException.message}")
                mediaRecorder!!.release()
            }
        }
        mediaRecorder = null
    }

    /**
     * Runs the callback on a new Thread when called on the main looper, where the timer's onFinish
     * and onDestroy run; otherwise runs it inline.
     */
    fun ensureBackgroundThread(callback: () -> Unit) {
        if (isOnMainThread()) {
            Thread { callback() }.start()
        } else {
            callback()
        }
    }

    fun Context.getLaunchIntent(): Intent? = packageManager.getLaunchIntentForPackage("com.melnevex.garvato")

    fun isOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    fun isOreoPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    companion object {
        const val GET_RECORDER_INFO = "com.melnevex.garvato.action.GET_RECORDER_INFO"
        const val RECORDING_RUNNING = 0
        const val RECORDING_STOPPED = 1
    }

}
