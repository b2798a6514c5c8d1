/*
 * Runs the fortune-stick screen. A start button fades an intro group into a shake group, where the
 * stick fills a progress bar either from device motion through ParallaxShakeImageView or from a
 * scripted swing animation. When progress reaches 100, the activity opens
 * ChineseStickRandomActivity, resets the bar and fades back to the intro. The returned back type
 * then either finishes this screen or shows the shake group again. inShakeScreen decides what Back
 * does, and four MediaPlayer sounds are created in onStart, paused in onPause and released in
 * onDestroy.
 */
package com.melnevex.garvato.flow.fortune.chinesestick

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.ParallaxShakeImageView
import com.melnevex.garvato.databinding.ActivityChineseStickBinding
import java.util.Random

class ChineseStickActivity : GarvatoActivityV2() {

    /**
     * Counts finished swings in one auto-shake run and is reset to 0 on each auto-shake tap.
     */
    private var shakeCount: Int = 0
    /**
     * Set just before goToResult, which sets it back to false at its end, so it is true only while
     * that call runs.
     */
    private var resultShown = false

    /**
     * True while the shake group is shown, so Back fades to the intro instead of closing the
     * screen.
     */
    private var inShakeScreen = false

    val binding: ActivityChineseStickBinding by lazy { ActivityChineseStickBinding.inflate(layoutInflater) }

    /**
     * randomSound picks from this list by index, so it must not be empty when progress updates or
     * swing starts arrive.
     */
    private val mediaPlayers = arrayListOf<MediaPlayer>()

    override fun attachObserver() = Unit

    override fun bindView() {
        binding.imgChineseStickWithHand.init()
        binding.imgChineseStickWithHand.setMinimumMovedPixelsToUpdate(20)
        // The hand image moves at four times the default multiplier and the stick below at six, so
        // the stick travels farther for the same motion.
        binding.imgChineseStickWithHand.setMovementMultiplier((ParallaxShakeImageView.DEFAULT_MOVEMENT_MULTIPLIER * 4).toFloat())
        binding.txtStartRandom.setOnClickListener {
            inShakeScreen = true
            // Fades the intro out over 500 ms and shows and fades in the shake group only in
            // onAnimationEnd.
            binding.groupBeforeShake.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // animate() hands back the same animator for this view, so the listener is
                        // cleared to keep later animations on it from running this callback again.
                        binding.groupBeforeShake.animate().setListener(null)
                        binding.groupBeforeShake.visibility = View.GONE
                        binding.groupShake.visibility = View.VISIBLE
                        binding.groupShake.animate().alpha(1f).setDuration(500).start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The shake group starts transparent and the bar at 0, so the fade-in
                        // begins from an empty state.
                        binding.groupShake.alpha = 0f
                        binding.progressBarShakeFinish.progress = 0
                    }
                })
                .start()
        }

        binding.imgChineseStick.init()
        binding.imgChineseStick.setMinimumMovedPixelsToUpdate(20)
        binding.imgChineseStick.setMovementMultiplier((ParallaxShakeImageView.DEFAULT_MOVEMENT_MULTIPLIER * 6).toFloat())
        binding.imgChineseStick.setParallaxListener(object : ParallaxShakeImageView.ParallaxImageListener {
            override fun onUpdateProgress(progress: Int) {
                // A sound is tried on every progress update but skipped when the randomly chosen
                // player is still playing.
                randomSound()?.start()

                binding.progressBarShakeFinish.progress = progress

                if (!resultShown && progress >= 100) {
                    binding.imgChineseStick.clearProgress()
                    resultShown = true

                    // Only this motion path reports a manual shake event; the auto-shake path
                    // reports nothing.
                    Trackers.gaTracker?.trackFortuneStickShakeEvent("manual")

                    goToResult()
                }
            }
        })

        binding.txtAutoShake.setOnClickListener {
            shakeCount = 0
            // Swings from -15 to 15 degrees around the bottom centre of the stick in 200 ms. Width
            // and height are read at tap time, so the view must already be laid out.
            val stickSwingAnimation = RotateAnimation(
                -15f, 15f,
                (binding.imgChineseStick.width / 2).toFloat(), binding.imgChineseStick.height.toFloat()
            ).apply {
                duration = 200
            }
            stickSwingAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Progress is (shakeCount - 2) * 10, with 100 / 10 evaluated as integer 10.
                    // Counts 0 to 2 give nothing, 3 gives 10 and 12 gives 100.
                    val progressCount = ((shakeCount - 2) * (100 / 10))
                    if (progressCount > 0) {
                        binding.progressBarShakeFinish.progress = progressCount
                    }

                    // The swing restarts for counts 0 to 11, so one run is 13 swings of 200 ms,
                    // about 2.6 s, and ends with the bar at 100.
                    if (shakeCount < 12) {
                        binding.imgChineseStick.startAnimation(stickSwingAnimation)
                    }

                    // The count goes up after the progress and restart checks, so both use the
                    // value from before this swing was counted.
                    shakeCount++

                    // Show random result after finish shake progress.
                    if (!resultShown && binding.progressBarShakeFinish.progress >= 100) {
                        resultShown = true
                        goToResult()
                    }
                }

                override fun onAnimationStart(animation: Animation?) {
                    randomSound()?.start()
                }
            })
            binding.imgChineseStick.startAnimation(stickSwingAnimation)
        }
    }

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun getLayout(): View = binding.root

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarView.txtTitleToolbar.text = this.resources.getString(R.string.chinese_stick)
    }

    private fun goToResult() {
        // The bar is reset before the result screen opens and the shake group fades out behind it;
        // request code 111 is matched in onActivityResult.
        binding.progressBarShakeFinish.progress = 0
        startActivityForResult(Intent(this, ChineseStickRandomActivity::class.java), 111)
        backToBeforeShakeScreen()
        resultShown = false
    }

    // Picks a random stick sound; null when that player is already playing.
    private fun randomSound(): MediaPlayer? {
        // Random.nextInt throws IllegalArgumentException when the list is empty.
        val mPlayer = mediaPlayers[Random().nextInt(mediaPlayers.size)]
        return if (mPlayer.isPlaying) null else mPlayer
    }

    /**
     * Back screen to before shake.
     */
    fun backToBeforeShakeScreen() {
        inShakeScreen = false
        // Reverses the start-button fade: the shake group fades out over 500 ms, then the intro is
        // made visible and faded in.
        binding.groupShake.animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.groupShake.animate().setListener(null)
                    binding.groupBeforeShake.visibility = View.VISIBLE
                    binding.groupShake.visibility = View.GONE
                    binding.groupBeforeShake.animate().alpha(1f).setDuration(500).start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    // Progress is reset so returning to the intro leaves no partly filled bar.
                    binding.groupBeforeShake.alpha = 0f
                    binding.progressBarShakeFinish.progress = 0
                }
            })
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            // Reads the back type the result screen stored under this key. A missing extra or any
            // other value leaves the intro state that goToResult started.
            when (data?.getSerializableExtra("fortune_stick_back_type")) {
                ChineseStickBackType.GO_TO_HOME -> finish()
                // Retry skips the fade and shows the shake group at full opacity at once.
                ChineseStickBackType.RETRY -> {
                    inShakeScreen = true
                    binding.groupBeforeShake.visibility = View.GONE
                    binding.groupShake.visibility = View.VISIBLE
                    binding.groupShake.alpha = 1f
                }
            }
        }
    }

    override fun onBackPressed() {
        if (inShakeScreen) {
            backToBeforeShakeScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // Sensor input stops while the screen is paused; onResume registers both views again.
        binding.imgChineseStickWithHand.unregisterSensorListener()
        binding.imgChineseStick.unregisterSensorListener()
        // Playing sounds are paused and rewound to the start so that the next play begins from the
        // beginning.
        mediaPlayers.forEach {
            if (it.isPlaying) {
                it.pause()
                it.seekTo(0)
            }
        }

        super.onPause()
    }

    override fun onResume() {
        GarvaToApplication.getInstance().stopShakeListener()

        binding.imgChineseStickWithHand.registerSensorListener(ParallaxShakeImageView.SensorDelay.FASTEST)
        binding.imgChineseStick.registerSensorListener(ParallaxShakeImageView.SensorDelay.FASTEST)

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after each onStop, so new players are created first and the old ones
        // released, keeping the list at four.
        val mPlayer1 = MediaPlayer.create(this, R.raw.stick_1)
        val mPlayer2 = MediaPlayer.create(this, R.raw.stick_2)
        val mPlayer3 = MediaPlayer.create(this, R.raw.stick_3)
        val mPlayer4 = MediaPlayer.create(this, R.raw.stick_4)
        mediaPlayers.forEach { it.release() }
        mediaPlayers.clear()
        mediaPlayers.add(mPlayer1)
        mediaPlayers.add(mPlayer2)
        mediaPlayers.add(mPlayer3)
        mediaPlayers.add(mPlayer4)

        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "fortune_sticks", null)
    }

    override fun onDestroy() {
        mediaPlayers.forEach { it.release() }
        mediaPlayers.clear()
        super.onDestroy()
    }

    companion object
}
