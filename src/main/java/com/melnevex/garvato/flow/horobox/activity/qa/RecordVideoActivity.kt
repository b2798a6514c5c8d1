/*
 * Shows a record toggle and a 60-second countdown on a donut progress ring, and opens ObCamera
 * each time recording is switched on. Turning the toggle on starts a CountDownTimer, stores it in
 * countDownTimer and launches the camera. Turning it off, or stopping the activity, goes through
 * resetRecording, which cancels that timer and puts the ring back to 60.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityVideoRecordBinding
import com.melnevex.garvato.flow.horobox.activity.qa.camera.ObCamera

/**
 * Runs a 60-second countdown on the progress ring while launching [ObCamera] for video recording.
 */
class RecordVideoActivity : GarvatoActivityV2(), View.OnClickListener {


    /**
     * Inflated on first access to value, which getLayout causes; it is only touched from the main
     * thread, so no lock is used.
     */
    private val binding: Lazy<ActivityVideoRecordBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoRecordBinding.inflate(layoutInflater)
    }

    override fun bindView() {
        binding.value.btnRecord.setOnClickListener(this)
    }

    override fun attachObserver() {
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    override fun getLayout(): View {
        return binding.value.root
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling the timer does not clear the field, so a second call cancels the same finished or
     * stopped timer again.
     */
    private fun resetRecording() {
        binding.value.btnRecord.isChecked = false
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        binding.value.donutProgress.progress = 60
        binding.value.donutProgress.text = "60"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_record -> {
                // The toggle has already flipped its checked state when this runs, so unchecked
                // means the user just turned recording off.
                if (!binding.value.btnRecord.isChecked) {
                    resetRecording()
                } else {
                    // 60000 ms total with a tick every 1000 ms, so the ring counts down from about
                    // 59 to 1.
                    object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates: 58999 ms left shows 58.
                            val tick = millisUntilFinished / 1000
                            binding.value.donutProgress.progress = tick.toInt()
                            binding.value.donutProgress.text = tick.toInt().toString()
                        }

                        override fun onFinish() {
                            // Only the text is set to 0 here; the progress value stays at the last
                            // tick.
                            binding.value.donutProgress.text = "0"
                            Toast.makeText(
                                this@RecordVideoActivity,
                                "Record Finish",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }.also { countDownTimer = it }.start()

                    // The request code 368 comes back to this activity with the camera result.
                    ObCamera(this, CAMERA_REQUEST_IMAGE)
                        .setShowPicker(false)
                        .setMediaAction(100)
                        .enableImageCropping(true)
                        .launchCamera()
                }
            }
            else -> {

            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops the countdown and unchecks the toggle, so a return starts from
        // 60.
        resetRecording()
    }

    companion object {
        const val CAMERA_REQUEST_IMAGE = 368
    }
}
