/*
 * init builds everything in code: a mirror switch on top and, under it, a row of equal-width speed
 * labels, one for each RATES entry. Both pass their changes straight to control. The panel keeps
 * no selected speed or mirror state of its own.
 */
package com.melnevex.garvato.custom.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

/**
 * More playback settings: mirror the picture, and the playback speed.
 */
class MoreSettingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface MoreSettingChangeImpl {
        fun onMirrorChange(mirror: Boolean)
        fun onRateChange(rate: Float)
    }

    private var control: MoreSettingChangeImpl? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val mirror = Switch(context)
        mirror.text = "Mirror"
        // Fires on every change of the checked state, whether it comes from a tap or from code.
        mirror.setOnCheckedChangeListener { _, isChecked -> control?.onMirrorChange(isChecked) }
        addView(mirror, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val rates = LinearLayout(context)
        rates.orientation = HORIZONTAL
        for (rate in RATES) {
            val text = TextView(context)
            text.gravity = Gravity.CENTER
            // The labels read 1.0x, 1.25x, 1.5x and 2.0x, since a Float prints with at least one
            // decimal.
            text.text = "${rate}x"
            text.setOnClickListener { control?.onRateChange(rate) }
            rates.addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(rates, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setMoreSettingChangeControl(control: MoreSettingChangeImpl?) {
        this.control = control
    }

    companion object {
        private val RATES = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f)
    }
}
