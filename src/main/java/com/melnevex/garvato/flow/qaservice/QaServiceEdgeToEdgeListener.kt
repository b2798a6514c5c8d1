/*
 * Pads the given layout at the top and bottom by the system bar insets, so its content clears the
 * status and navigation bars. The insets are returned unchanged, so child views still receive
 * them.
 */
package com.melnevex.garvato.flow.qaservice

import android.view.View
import android.widget.RelativeLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.afollestad.materialdialogs.utils.MDUtil

class QaServiceEdgeToEdgeListener(private val layout: RelativeLayout) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(MDUtil) { layout.updatePadding(top = systemBars.top, bottom = systemBars.bottom) }
        return windowInsets
    }
}
