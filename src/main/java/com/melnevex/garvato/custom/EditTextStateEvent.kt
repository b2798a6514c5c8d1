package com.melnevex.garvato.custom

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that tells its listeners when the keyboard goes away with the back key (isShow
 * false), as the chat's tips field closes then.
 */
class EditTextStateEvent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface EditTextStateChangeListener {
        fun onStateChanged(editTextBackEvent: EditTextStateEvent, isShow: Boolean)
    }

    private val listeners = mutableListOf<EditTextStateChangeListener>()

    fun addEditTextStateChangeListener(listener: EditTextStateChangeListener) {
        listeners.add(listener)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            listeners.forEach { it.onStateChanged(this, false) }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
