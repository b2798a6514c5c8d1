/*
 * An image view that shifts itself with accelerometer tilt and counts a shake progress value for a
 * listener. init() must run first, because it fetches the sensor manager and the default
 * accelerometer that registration uses. Each sensor event moves a target offset, and the view's
 * offset steps toward it. onDraw applies that offset as translation. Separately, changes in the
 * view's position feed a decaying accumulator that raises progress and notifies the listener.
 * clearProgress() resets the count.
 */
package com.melnevex.garvato.custom

import android.content.Context
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.utils.AdLog
import kotlin.math.sqrt

class ParallaxShakeImageView : AppCompatImageView, SensorEventListener {

    private var parallaxListener: ParallaxImageListener? = null
    private var movementMultiplier =
        DEFAULT_MOVEMENT_MULTIPLIER.toFloat()
    /**
     * The first reading is stored as the baseline, and every later offset is measured from it. The
     * baseline is kept afterwards.
     */
    private var initialX: Float? = null
    private var lastX: Float? = null
    private var initialY: Float? = null
    private var lastY: Float? = null
    /**
     * Dead zone: a reading counts as movement only if X or Y differs from the last accepted
     * reading by more than this value.
     */
    private var minSensibility = 0f
    private var minMovedPixels = DEFAULT_MIN_MOVED_PIXELS
    private var offsetX = 0f
    private var offsetY = 0f
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var sensorX = 0f
    private var sensorY = 0f
    /**
     * Registering without a SensorDelay passes 0, the value of SensorManager.SENSOR_DELAY_FASTEST.
     */
    private var samplingPeriod = 0

    private var movementAccumulator: Double = 0.0
    private var currentMagnitude: Double = 0.0
    private var previousMagnitude: Double = 0.0
    private var progress = 0

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun clearProgress() {
        progress = 0
    }

    /**
     * getDefaultSensor returns null on devices without an accelerometer. The drawable is chosen by
     * the saved app language.
     */
    fun init() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        this.sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (LanguageSetting.getLanguage(context)?.language == AdLanguage.VI.toString()) {
            setImageResource(R.drawable.ic_vn_chinese_stick_with_hand)
        } else {
            setImageResource(R.drawable.ic_chinese_stick_with_hand)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        AdLog.i("sensor", "onAccuracyChanged = $accuracy")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Applying the translation and then invalidating asks for another draw, so the view
        // redraws every frame while attached.
        setTranslationX(offsetX)
        setTranslationY(offsetY)
        invalidate()
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            sensorX = sensorEvent.values[0]
            // The Y axis is inverted before use.
            sensorY = -sensorEvent.values[1]

            if (initialX == null) {
                initialX = sensorX
                initialY = sensorY
            }

            // The first event always counts as movement, since there is no last reading yet.
            var hasMoved = lastX == null
            if (lastX != null) {
                hasMoved =
                    ((sensorX > lastX!! + minSensibility) || (sensorX < lastX!! - minSensibility)
                            || (sensorY > lastY!! + minSensibility) || (sensorY < lastY!! - minSensibility))
            }

            if (hasMoved) {
                // The target is truncated toward zero. For example, baseline 0, reading 2.5 and
                // multiplier 3 give -7.
                val xMov =
                    ((initialX!! - sensorX) * movementMultiplier).toInt()
                val yMov =
                    ((initialY!! - sensorY) * movementMultiplier).toInt()

                // The offset moves at most minMovedPixels per event. For example, from 0 toward -7
                // with step 1, it becomes -1.
                offsetX = if (offsetX + minMovedPixels < xMov) {
                    offsetX + minMovedPixels
                } else if (offsetX - minMovedPixels > xMov) {
                    offsetX - minMovedPixels
                } else {
                    offsetX
                }
                offsetY = if (offsetY + minMovedPixels < yMov) {
                    offsetY + minMovedPixels
                } else if (offsetY - minMovedPixels > yMov) {
                    offsetY - minMovedPixels
                } else {
                    offsetY
                }

                lastX = sensorX
                lastY = sensorY
            }
            previousMagnitude = currentMagnitude

            // These are the view's own position, which includes the translation set in onDraw, so
            // tilt movement feeds the magnitude.
            val x = this.x
            val y = this.y
            currentMagnitude = sqrt((x * x + y * y).toDouble())
            val change = currentMagnitude - previousMagnitude
            // Decay the accumulated movement and add the latest change.
            movementAccumulator = movementAccumulator * 0.9f + change

            // Crossing the threshold always notifies the listener. For example, an accumulator of
            // 35 adds 0 (35/70 truncates), and 140 adds 2.
            if (movementAccumulator > 30.0) {
                AdLog.i("onUpdateProgress", "onUpdateProgress = $movementAccumulator")
                progress += (movementAccumulator / 70).toInt()
                parallaxListener?.onUpdateProgress(progress)
            }
        }
    }

    fun registerSensorListener() {
        // This does nothing if init() has not set the sensor manager.
        sensorManager?.registerListener(this, sensor, samplingPeriod)
    }

    fun setMinimumMovedPixelsToUpdate(minMovedPixelsToUpdate: Int) {
        minMovedPixels = minMovedPixelsToUpdate
    }

    /**
     * Default is 0.
     */
    fun setMinimumSensibility(minSensibility: Float) {
        this.minSensibility = minSensibility
    }

    fun setMovementMultiplier(multiplier: Float) {
        movementMultiplier = multiplier
    }

    fun setParallaxListener(listener: ParallaxImageListener) {
        parallaxListener = listener
    }

    fun unregisterSensorListener() {
        sensorManager?.unregisterListener(this)
    }

    /**
     * Stores the chosen rate so later calls to the no-argument register reuse it.
     */
    fun registerSensorListener(sensorDelay: SensorDelay) {
        samplingPeriod = when (sensorDelay) {
            SensorDelay.FASTEST -> SensorManager.SENSOR_DELAY_FASTEST
            SensorDelay.GAME -> SensorManager.SENSOR_DELAY_GAME
            SensorDelay.UI -> SensorManager.SENSOR_DELAY_UI
            SensorDelay.NORMAL -> SensorManager.SENSOR_DELAY_NORMAL
        }
        registerSensorListener()
    }

    enum class SensorDelay {
        FASTEST, GAME, UI, NORMAL
    }

    /**
     * Receives the accumulated shake progress.
     */
    interface ParallaxImageListener {
        fun onUpdateProgress(progress: Int)
    }

    companion object {
        val DEFAULT_MOVEMENT_MULTIPLIER = 3
        val DEFAULT_MIN_MOVED_PIXELS = 1
    }
}
