/*
 * Hosts a blank layout and, when constructed on 25 December, adds a snowfall layout inside it. The
 * date is checked once per construction, so an existing view does not change when the day does.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BlankViewBinding
import java.util.Calendar

class SnowfallCustomView : LinearLayout {
    lateinit var binding: BlankViewBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    private fun setupViews() {
        // Inflating blank_view with this view as root attaches it here, which lets bind(this) find
        // its children.
        View.inflate(context, R.layout.blank_view, this)
        binding = BlankViewBinding.bind(this)
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so December is 11.
        val month = Calendar.getInstance()[Calendar.MONTH]

        // Snowfall only on December 25th
        if (day == 25 && month == 11) {
            LayoutInflater.from(context).inflate(R.layout.snowfall_view, binding.rootView, false).also {
                binding.rootView.addView(it)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }
}
