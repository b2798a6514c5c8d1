// Stand-in for jetradarmobile's android-snowfall, which no registry serves: white flakes falling
// down the view while it is attached.
package com.jetradarmobile.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Draws sixty white flakes and ignores XML attributes, unlike the library, which reads flake count
 * and size from them.
 */
class SnowfallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val flakes = Array(60) { floatArrayOf(Random.nextFloat(), Random.nextFloat(), 2f + Random.nextFloat() * 4f) }

    override fun onDraw(canvas: Canvas) {
        for (f in flakes) {
            f[1] += 0.004f * f[2] / 3f
            if (f[1] > 1f) { f[1] = 0f; f[0] = Random.nextFloat() }
            canvas.drawCircle(f[0] * width, f[1] * height, f[2], paint)
        }
        if (isAttachedToWindow) postInvalidateOnAnimation()
    }
}
