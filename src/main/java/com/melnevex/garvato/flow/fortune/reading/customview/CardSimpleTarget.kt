/*
 * Glide target that receives a loaded bitmap and works out dimensions at 30 percent of its width
 * and height.
 */
package com.melnevex.garvato.flow.fortune.reading.customview

import android.graphics.Bitmap

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CardSimpleTarget : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val changeImageScaling = 0.3f
        // Both sizes truncate toward zero, so a 1000 by 1670 bitmap gives 300 by 501.
        val scaleWidth = (resource.width * changeImageScaling).toInt()
        val scaleHeight = (resource.height * changeImageScaling).toInt()
        Bitmap.createScaledBitmap(resource, scaleWidth, scaleHeight, true)
        throw NullPointerException()
    }
}
