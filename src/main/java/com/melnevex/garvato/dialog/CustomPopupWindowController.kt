/*
 * Shows a custom toast announcing received points, placed and timed by the controller's public
 * settings, which callers may change before each call. Every call inflates a fresh view.
 */
package com.melnevex.garvato.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.melnevex.garvato.R
import unnamed.ClickActionListener3

class CustomPopupWindowController(val context: Context) {

    /**
     * With these defaults the toast sits at the top, stretched across the full width, with no
     * offset.
     */
    var gravity = Gravity.TOP or Gravity.FILL_HORIZONTAL
    var duration = Toast.LENGTH_LONG
    var xOffset = 0
    var yOffset = 0
    var clickable = false

    fun showReceivePointToast(point: String, enableOnclick: Boolean) {
        val toastView = LayoutInflater.from(context).inflate(R.layout.toast_recieve_point, null)
        val rootLayout: LinearLayout = toastView.findViewById(R.id.root_layout)
        val content: TextView = toastView.findViewById(R.id.txt_content)

        // For point "5" this gives the you_received string, then 5, then the point string, joined
        // by single spaces.
        content.text = "${context.getString(R.string.you_received)} $point ${context.getString(R.string.point)}"

        rootLayout.setOnClickListener(
                ClickActionListener3(this, 0, enableOnclick)
        )

        Toast(context).apply {
            // The label is needed here because, inside apply, a bare duration would name the
            // Toast's own property.
            duration = this@CustomPopupWindowController.duration
            setGravity(
                this@CustomPopupWindowController.gravity,
                this@CustomPopupWindowController.xOffset,
                this@CustomPopupWindowController.yOffset
            )
            view = toastView
            show()
        }
    }
}
