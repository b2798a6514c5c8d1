/*
 * Shows an error or empty-content state made of a title, a message, an optional icon and an
 * optional button, set from XML attributes or from code. The largest constructor inflates the
 * layout, then setupAttrs copies the styled attributes into fields while isSettingUp is true, so
 * the setters store values without touching views. The constructor then pushes every stored value
 * to the views once. After that, the title, message, textButton and isButtonVisible setters update
 * the views directly, while the icon, text colour and button background are applied only during
 * construction.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ErrorNotFoundContentViewBinding

class ErrorNotFoundContentView : FrameLayout {
    /**
     * Created in the four-argument constructor with attachToParent true, so the layout's views
     * become children of this FrameLayout; every other constructor reaches it by delegation.
     */
    private lateinit var binding: ErrorNotFoundContentViewBinding

    // While true, the setters only store their values and leave the views untouched
    private var isSettingUp: Boolean = true

    /**
     * The constructor copies this value to the view, so a title missing from XML still shows the
     * string resource.
     */
    var title: String = context.getString(R.string.no_content)
        set(value) {
            field = value
            if (isSettingUp) return
            binding.titleError.text = field
        }

    var message: String = context.getString(R.string.something_went_wrong_and_try_again)
        set(value) {
            field = value
            if (isSettingUp) return
            binding.messageError.text = field
        }

    private var icon: Drawable? = null

    /**
     * An empty default leaves the button with no label unless XML or this setter supplies one.
     */
    var textButton: String = ""
        set(value) {
            field = value
            if (isSettingUp) return
            this.binding.button.text = field
        }

    /**
     * Only read in the constructor, so it reaches the button once; with null attrs it stays null
     * and the button keeps the layout's text colour.
     */
    private var textColor: Int? = null

    var isButtonVisible: Boolean = true
        set(value) {
            field = value
            if (isSettingUp) return
            binding.button.visibility = if (field) View.VISIBLE else View.GONE
        }

    /**
     * With attributes, setupAttrs sets exactly one of these two fields; with null attrs both stay
     * null.
     */
    private var buttonBackgroundRes: Int? = null
    private var buttonBackgroundColor: Int? = null

    /**
     * Each shorter constructor supplies defaults (null attrs, style attribute 0, style resource 0)
     * and delegates down to the four-argument one.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

        binding =
            ErrorNotFoundContentViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Attributes are read before the views are filled, so XML values replace the field
        // defaults before the single push below.
        setupAttrs(attrs)

        this.binding.titleError.text = title
        this.binding.messageError.text = message
        // A null icon leaves whatever image the layout itself defines.
        if (icon != null) this.binding.appCompatImageView.setImageDrawable(icon)
        this.binding.button.visibility = if (isButtonVisible) View.VISIBLE else View.GONE
        // When hidden, the text, background and colour are skipped, so setting isButtonVisible to
        // true later shows the button with layout defaults unless textButton is set again.
        if (isButtonVisible) {
            binding.button.text = textButton
            if (buttonBackgroundRes != null) this.binding.button.setBackgroundResource(
                buttonBackgroundRes!!
            )
            // Applied after the resource background, but setupAttrs never sets both fields, so
            // only one of these two calls runs.
            if (buttonBackgroundColor != null) this.binding.button.setBackgroundColor(
                buttonBackgroundColor!!
            )
            if (textColor != null) this.binding.button.setTextColor(textColor!!)
        }
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        // Set again here so the guard holds even if this method runs when the flag is already
        // false.
        isSettingUp = true

        // Without attributes nothing is read; the fields keep their defaults and the flag is
        // cleared so later setter calls reach the views.
        if (attrs == null) {
            isSettingUp = false
            return
        }

        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ErrorNotFoundContentView
            )

        // Attribute indices within R.styleable.ErrorNotFoundContentView
        title = array.getString(6) ?: title
        // The Elvis fallbacks keep the current defaults when an attribute is missing; assigning
        // through the setters only stores values because isSettingUp is still true.
        message = array.getString(5) ?: message
        textButton = array.getString(1) ?: textButton
        // Never null after this call, since a missing attribute gives colorPrimary, so a view
        // built from XML always sets the button's text colour.
        textColor = array.getColor(
            2,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )

        // Index 0 may hold a resource reference or a plain colour. getResourceIdOrThrow throws if
        // the attribute is absent, and a plain colour gives id 0, which the check makes throw too;
        // either way the same index is then read as a colour. If the attribute is absent, the
        // background falls back to colorPrimary, so exactly one of the two fields is set.
        if (kotlin.runCatching {
                buttonBackgroundRes = array.getResourceIdOrThrow(0).also { check(it != 0) }
            }.exceptionOrNull() != null
        ) {
            buttonBackgroundColor = array.getColor(
                0,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        }
        // Null when the attribute is absent, leaving the layout's image in place.
        icon = array.getDrawable(3)
        // Defaults to visible, matching the field's initial value.
        isButtonVisible = array.getBoolean(4, true)

        // Every read from the array happens before this call; the array must not be used after it
        // is recycled.
        array.recycle()

        isSettingUp = false
    }

    /**
     * These act on the views directly and store nothing, so they take effect whenever they are
     * called after construction.
     */
    fun setIconResource(@DrawableRes icon: Int) {
        this.binding.appCompatImageView.setImageResource(icon)
    }

    fun setButtonClick(function: OnClickListener) {
        this.binding.button.setOnClickListener(function)
    }
}
