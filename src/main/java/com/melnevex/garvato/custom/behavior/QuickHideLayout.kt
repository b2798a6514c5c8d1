package com.melnevex.garvato.custom.behavior

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The bar on the profile that the list scrolls under.
 */
class QuickHideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
