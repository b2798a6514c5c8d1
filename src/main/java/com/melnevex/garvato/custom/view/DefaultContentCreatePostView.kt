/*
 * Shows a single message inside a FrameLayout: each constructor triggers the lazy inflation of the
 * bound layout and adds its root as the only child, and setMessage writes into that layout's
 * title.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melnevex.garvato.databinding.DefaultContentCreatePostViewBinding

class DefaultContentCreatePostView : FrameLayout {

    /**
     * Inflated on first access, which happens in whichever constructor runs, so setMessage always
     * finds the root already added.
     */
    private val binding by lazy { DefaultContentCreatePostViewBinding.inflate(LayoutInflater.from(context)) }

    constructor(context: Context) : super(context) {
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        addView(binding.root)
    }

    fun setMessage(text : String) {
        binding.title.text = text
    }

}
