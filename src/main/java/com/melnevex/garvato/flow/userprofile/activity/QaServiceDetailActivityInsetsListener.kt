/*
 * Pads a layout by the system bar insets at the top and bottom, so its content sits clear of the
 * status and navigation bars. The padding is applied each time new insets arrive.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.afollestad.materialdialogs.utils.MDUtil

class QaServiceDetailActivityInsetsListener(private val layout: RelativeLayout) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val safeContainerInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // MDUtil is brought into scope for its updatePadding extension on views.
        with(MDUtil) {
            layout.updatePadding(
                top = safeContainerInset.top,
                bottom = safeContainerInset.bottom
            )
        }
        // The insets are returned unchanged, so other views still receive them.
        return insets
    }
}
