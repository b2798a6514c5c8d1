package com.melnevex.garvato.custom.behavior

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The footer bar that stays under the service list.
 */
class FooterBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
