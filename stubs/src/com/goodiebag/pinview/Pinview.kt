// Stand-in for goodiebag's Pinview, which no registry serves: a row of one-character boxes (six)
// whose joined text is the value; the listener hears when the last box is filled.
package com.goodiebag.pinview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview?, fromUser: Boolean)
    }

    private val boxes = ArrayList<EditText>()
    private var listener: PinViewEventListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        repeat(PIN_LENGTH) { i ->
            val box = EditText(context).apply {
                filters = arrayOf(InputFilter.LengthFilter(1))
                // Input is fixed to masked digits here, whereas the library's Pinview lets the
                // caller choose text or number input and whether to hide it.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                gravity = Gravity.CENTER
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (s?.length == 1) {
                            if (i < PIN_LENGTH - 1) boxes[i + 1].requestFocus()
                            else listener?.onDataEntered(this@Pinview, true)
                        }
                    }
                })
            }
            boxes.add(box)
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    val value: String get() = boxes.joinToString("") { it.text.toString() }
    val text: String get() = value

    fun clearValue() {
        boxes.forEach { it.setText("") }
        boxes.firstOrNull()?.requestFocus()
    }

    fun setTextColor(color: Int) = boxes.forEach { it.setTextColor(color) }

    fun setPinViewEventListener(listener: PinViewEventListener?) { this.listener = listener }

    override fun performClick(): Boolean {
        super.performClick()
        (boxes.firstOrNull { it.text.isEmpty() } ?: boxes.last()).requestFocus()
        return true
    }

    private companion object {
        /**
         * The box count is fixed at six here, while the library's Pinview takes its length from
         * setPinLength or a layout attribute.
         */
        const val PIN_LENGTH = 6
    }
}
