/*
 * An option row with a title, an optional detail line and an icon, set from XML attributes or
 * through the public properties and setIcon. The title and detail setters write straight into the
 * bound text views, and detail also hides its view when null or blank. At runtime icons load
 * through Glide, and in the layout editor the drawable is set directly.
 */
package com.melnevex.garvato.flow.helpcenter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewHelpCenterOptionBinding
import com.melnevex.garvato.delegate.viewbinding.ViewGroupViewBindingDelegate

class HelpCenterOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val binding by ViewGroupViewBindingDelegate(ViewHelpCenterOptionBinding::class)

    var title: String? = null
        set(value) {
            field = value
            binding.txtTitle.text = field
        }

    var detail: String? = null
        set(value) {
            field = value
            binding.txtDetail.text = field
            // Whitespace-only text counts as blank, so e.g. "  " hides the detail view just as
            // null does.
            binding.txtDetail.visibility = if (!field.isNullOrBlank()) View.VISIBLE else View.GONE
        }

    init {
        addView(binding.root)
        attrs?.also {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.HelpCenterOptionView)
            // Assigning through the properties runs their setters, so attribute values reach the
            // text views and detail visibility.
            title = typedArray.getString(R.styleable.HelpCenterOptionView_optionTitle)
            detail = typedArray.getString(R.styleable.HelpCenterOptionView_optionDetail)
            // The default of -1 means no icon attribute, and the image view then keeps whatever
            // its layout gives it.
            typedArray.getResourceId(
                R.styleable.HelpCenterOptionView_optionIconId,
                -1
            ).takeIf { value -> value != -1 }?.also { value -> setIcon(value) }
            typedArray.recycle()
        }
    }

    fun setIcon(@DrawableRes resId: Int) {
        // In the layout editor the resource is set synchronously on the view. Otherwise Glide
        // loads it, tied to this view's lifecycle.
        if (isInEditMode) binding.imvIcon.setImageResource(resId)
        else {
            Glide.with(this)
                .load(resId)
                .into(binding.imvIcon)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }
}
