/*
 * setDataSource rebuilds the panel from scratch each time, with one centred row per item, so
 * calling it again replaces the rows rather than adding to them. A null list leaves the panel
 * empty.
 */
package com.melnevex.garvato.custom.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.rtmp.TXBitrateItem

/**
 * The list of the video's resolutions; picking one tells the listener its index and closes the
 * panel.
 */
class ResolutionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ResolutionChangeImpl {
        fun onResolutionChange(index: Int)
    }

    private var listener: ResolutionChangeImpl? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setResolutionChangeListener(listener: ResolutionChangeImpl?) {
        this.listener = listener
    }

    fun setDataSource(items: List<TXBitrateItem>?) {
        removeAllViews()
        items?.forEachIndexed { index, item ->
            val text = TextView(context)
            text.gravity = Gravity.CENTER
            text.text = "${item.height}p"
            text.setOnClickListener {
                // index is the item's position in the list given to setDataSource. visibility here
                // belongs to the panel, so the whole panel hides.
                listener?.onResolutionChange(index)
                visibility = GONE
            }
            addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
