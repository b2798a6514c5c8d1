/*
 * Shows an error image, a message and an optional button. Each can be set from XML attributes or
 * through properties whose setters push the value straight to the bound views. Initial property
 * values bypass those setters, so init writes all four values to the views after reading
 * attributes.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.StickerErrorViewBinding

class StickerErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    companion object {
        @JvmField
        val DEFAULT_IMAGE_RES_ID = R.drawable.ic_sorry_gray_scale
        @JvmField
        val DEFAULT_TEXT_BUTTON_RES_ID = R.string.try_again_2
    }

    /**
     * Inflated with this view as parent so it gets matching layout params, but attached only in
     * init. It is declared before the properties because their setters use it.
     */
    private val binding = StickerErrorViewBinding.inflate(LayoutInflater.from(context), this, false)

    var imageResId: Int = DEFAULT_IMAGE_RES_ID
        set(value) {
            field = value
            binding.iconImage.setImageResource(value)
        }

    var textError: String = ""
        set(value) {
            field = value
            binding.errorTextView.text = value
        }

    var textButton: String = ""
        set(value) {
            field = value
            binding.button.text = value
        }

    var isShowButton = false
        set(value) {
            field = value
            binding.button.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        addView(binding.root)

        // Without attributes the defaults stand: the default image, an empty message, and a hidden
        // button with empty text. With attributes, the setters apply each value, and a missing
        // textButton falls back to the try_again_2 string.
        if (attrs != null) {
            val typeArr = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StickerErrorView, 0, 0
            )
            imageResId = typeArr.getResourceId(R.styleable.StickerErrorView_imageResId, R.drawable.ic_sorry_gray_scale)
            textError = typeArr.getString(R.styleable.StickerErrorView_textError) ?: ""
            isShowButton = typeArr.getBoolean(R.styleable.StickerErrorView_showButton, false)
            textButton = typeArr.getString(R.styleable.StickerErrorView_textButton)
                ?: context.getString(R.string.try_again_2)
            typeArr.recycle()
        }

        binding.iconImage.setImageResource(imageResId)
        binding.errorTextView.text = textError
        binding.button.text = textButton
        binding.button.visibility = if (isShowButton) View.VISIBLE else View.GONE

    }

    /**
     * Replaces any listener set earlier. It can only fire while isShowButton keeps the button
     * visible.
     */
    fun setButtonClickListener(action: OnClickListener) {
        binding.button.setOnClickListener(action)

    }
}
