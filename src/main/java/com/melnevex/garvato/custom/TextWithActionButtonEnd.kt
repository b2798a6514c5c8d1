/*
 * A FrameLayout that inflates a text line together with an action button and a retry button. It
 * sets the starting text, button label and colors from XML attributes, and setError switches
 * between a normal look and an error look. Each constructor must inflate the binding before
 * calling initAttributes, because initAttributes writes through it.
 */
package com.melnevex.garvato.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.TextWithActionButtonEndBinding

class TextWithActionButtonEnd : FrameLayout {

    companion object {
        @JvmField
        val DEFAULT_TEXT_COLOR_RES = R.color.charcoal
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding: TextWithActionButtonEndBinding
    /**
     * Changed only by setError; isError reads it.
     */
    private var error = false

    val buttonText: String
        get() = binding.actionButton.text.toString()

    var text: String
        get() = binding.text.text.toString()
        set(value) {
            binding.text.text = value
        }

    fun isError(): Boolean = error

    constructor(context: Context) : super(context) {
        binding = TextWithActionButtonEndBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TextWithActionButtonEndBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = TextWithActionButtonEndBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(attrs)
    }

    fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Passes 0 for defStyleAttr, so the style given to the three-argument constructor is
            // not used here.
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.TextWithActionButtonEnd,
                0, 0
            )
            try {
                // Styleable indices: 0 button text, 1 button text color, 2 text, 3 text color
                text = typedArray.getString(2).orEmpty()
                setButtonText(typedArray.getString(0).orEmpty())

                // If the attribute is missing, charcoal is used; the button colour below has the
                // same fallback.
                val textColor = typedArray.getColor(
                    3,
                    ContextCompat.getColor(context, DEFAULT_TEXT_COLOR_RES)
                )

                val buttonTextColor = typedArray.getColor(
                    1,
                    ContextCompat.getColor(context, DEFAULT_TEXT_COLOR_RES)
                )

                binding.text.setTextColor(textColor)
                binding.actionButton.setTextColor(buttonTextColor)
            } finally {
                // Recycled in finally, so the array is released even if a read throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * true gives the error look: 14sp, ash, regular weight, padded. false gives the normal look:
     * 24sp, charcoal, bold, no padding.
     */
    private fun setTextStyle(value: Boolean) {
        if (value) {
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.ash))
            // setPadding takes raw pixels, so this is 12 px rather than 12 dp.
            binding.text.setPadding(0, 12, 0, 12)
            binding.text.typeface = Typeface.DEFAULT
        } else {
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.charcoal))
            binding.text.setPadding(0, 0, 0, 0)
            binding.text.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * The text colour is always replaced here, so any colour set from XML is lost after the first
     * call.
     */
    fun setError(error: Boolean) {
        this.error = error
        binding.retryButton.visibility = if (error) View.VISIBLE else View.GONE
        binding.actionButton.visibility = if (error) View.GONE else View.VISIBLE
        setTextStyle(error)
    }

    fun setButtonText(buttonText: String) {
        binding.actionButton.text = buttonText
    }

    fun setButtonOnClickListener(clickHandler: (View) -> Unit) {
        // Each call replaces the earlier listener, and the handler is passed the clicked view.
        binding.actionButton.setOnClickListener {
            clickHandler(it)
        }
    }

    fun setRetryOnClickListener(clickHandler: (View) -> Unit) {
        binding.retryButton.setOnClickListener {
            clickHandler(it)
        }
    }
}
