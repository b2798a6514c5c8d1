/*
 * A text input with a live length counter. A TextWatcher on the inner EditText rewrites the
 * "length/limit" label on every change. After each change it colors both the text and the counter
 * red once the length passes textLimit. A registered EditTextCounterListener gets every raw change
 * plus one classification per edit (empty, over limit or in length), and it is told when the field
 * loses focus. textColor is the normal color restored when the text drops back under the limit, so
 * setTextColor and setEnable change that too.
 */
package com.melnevex.garvato.custom

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import unnamed.ChatTabTouchListener

class EditTextCounter : FrameLayout, View.OnFocusChangeListener {

    private var hint: String? = ""
    private var counterText: TextView? = null
    private var editText: EditText? = null
    private var textColor = 0
    private var textLimit = 1000
    private var listener: EditTextCounterListener? = null
    /**
     * A shared watcher added once in initView. Its callbacks read textLimit and textColor at call
     * time, so a change to either applies from the next edit.
     */
    private val editTextWatcher: TextWatcher = object : TextWatcher {
        override
        fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override
        fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val length = charSequence.length
            // For example, 12 characters with the default limit 1000 show "12/1000".
            counterText?.text = String.format("%s", "$length/$textLimit")
            listener?.onTextChange(charSequence)
        }

        override
        fun afterTextChanged(editable: Editable) {
            val length = editable.length
            // The check is strictly greater, so with limit 5 a length of 5 keeps textColor and a
            // length of 6 turns red.
            editText?.setTextColor(
                if (length > textLimit) ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_light
                ) else textColor
            )
            counterText?.setTextColor(
                if (length > textLimit) ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_light
                ) else textColor
            )
            if (listener != null) {
                // Branches are checked in order, so exactly one callback fires per edit. An empty
                // field always counts as empty even though its length is within the limit.
                when {
                    length == 0 -> listener?.onEmptyText(editable)
                    length > textLimit -> listener?.onOverLimitText(editable)
                    else -> listener?.onTextInLength(editable)
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(attrs)
    }

    internal fun initView(set: AttributeSet?) {
        set?.apply {
            // The hint is styleable index 0 and is null if the attribute is absent.
            context.obtainStyledAttributes(set, R.styleable.EditTextCounter, DEFAULT_FLAGS, DEFAULT_FLAGS).apply {
                hint = getString(0)
                recycle()
            }
        }
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            val view = inflate(R.layout.answer_text_question_view, this@EditTextCounter, true)
            counterText = view.findViewById(R.id.txt_edt_count)
            editText = view.findViewById(R.id.edt_answer)
        }
        // Must be set before any text arrives, because afterTextChanged restores this color for
        // in-limit text.
        textColor = ContextCompat.getColor(context, R.color.text_color)
        editText?.addTextChangedListener(editTextWatcher)
        editText?.onFocusChangeListener = this
        editText?.hint = hint
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only loss of focus on the inner EditText is reported; gaining focus is ignored.
        if (v.id == R.id.edt_answer && !hasFocus) {
            listener?.onTouchOutsideEditText(v)
        }
    }

    fun getTextLimit(): Int {
        return textLimit
    }

    /**
     * Refreshes the label at once but leaves the colors and the listener classification unchanged
     * until the next edit.
     */
    fun setTextLimit(limit: Int) {
        textLimit = limit
        counterText?.text = String.format("%s", "${editText?.text?.length}/$textLimit")
    }

    fun setText(text: String?) {
        editText?.setText(text.orEmpty())
    }

    fun setText(text: Spanned) {
        editText?.setText(text)
    }

    fun setHint(hint: String) {
        editText?.hint = hint
    }

    fun setEditTextBackgroundRes(res: Int) {
        editText?.setBackgroundResource(res)
    }

    fun setMinLines(minLines: Int) {
        editText?.minLines = minLines
    }

    fun setMaxLines(maxLines: Int) {
        editText?.maxLines = maxLines
    }

    fun setBackgroundRes(res: Int) {
        editText?.setBackgroundResource(res)
    }

    fun setError(error: String) {
        editText?.error = error
    }

    fun setEnable(isEnable: Boolean) {
        editText?.isEnabled = isEnable
        editText?.isFocusable = isEnable
        // setTextColor expects a color resource id, which it resolves, so these calls pass R.color
        // ids rather than color values.
        if (!isEnable) {
            setTextColor(R.color.text_disable_gray)
        } else {
            setTextColor(R.color.text_color)
        }
    }

    fun setInputType(inputType: Int) {
        editText?.inputType = inputType
    }

    /**
     * This also becomes the normal color restored by the watcher, so a later in-limit edit keeps
     * it.
     */
    fun setTextColor(color: Int) {
        textColor = ContextCompat.getColor(context, color)
        counterText?.setTextColor(textColor)
        editText?.setTextColor(textColor)
    }

    fun setEditTextCounterListener(editTextCounterListener: EditTextCounterListener) {
        listener = editTextCounterListener
    }

    fun setHintColor(color: Int) {
        editText?.setHintTextColor(ContextCompat.getColor(context, color))
    }

    fun setHeight(height: Int) {
        editText?.layoutParams?.height = height
    }

    fun setSelection(index: Int) {
        editText?.setSelection(index)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun enableInsideScrollViewMode() {
        editText?.setOnTouchListener(ChatTabTouchListener(1))
    }

    /**
     * Returns null only when the inner EditText was not found in the layout.
     */
    fun getText(): String? {
        return editText?.text?.toString()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    interface EditTextCounterListener {
        fun onTextChange(s: CharSequence)
        fun onTextInLength(s: Editable)
        fun onOverLimitText(s: Editable)
        fun onEmptyText(s: Editable)
        fun onTouchOutsideEditText(v: View)
    }
}
