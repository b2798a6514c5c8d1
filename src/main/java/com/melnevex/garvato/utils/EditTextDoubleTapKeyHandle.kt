/*
 * Watches an EditText for the key typed twice within timeMillis, removes those keystrokes, and
 * then calls onDoubleTap. beforeTextChanged records the text to restore, and onTextChanged appends
 * the last character to typedBuffer. afterTextChanged then checks the buffer. A first key is
 * reverted and starts a reset timer; a second key inside that window is also reverted and fires
 * the callback. Deletions and any other input clear the buffer.
 */
package com.melnevex.garvato.utils

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextDoubleTapKeyHandle(
        private val editText: EditText,
        private val key: String,
        private val timeMillis: Long = DEFAULT_DELAY_TIME_MILLIS,
        private val afterTextChange: (() -> Unit)? = null,
        private val onDoubleTap: () -> Unit
) : TextWatcher {

    companion object {
        const val DEFAULT_DELAY_TIME_MILLIS = 500L
    }

    var typedBuffer = ""
    private var previousText = ""
    private val resetRunnable = Runnable { typedBuffer = "" }
    private val handler = android.os.Handler(Looper.getMainLooper())

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return

        // A change that does not lengthen the text is never counted as a key press.
        if (previousText.length >= s.length) {
            typedBuffer = ""
            return
        }

        if (typedBuffer == key) {
            handler.removeCallbacks(resetRunnable)

            // Detaching the watcher during setText keeps these callbacks from re-entering and
            // changing the buffer.
            editText.removeTextChangedListener(this)
            editText.setText(previousText)
            editText.setSelection(previousText.length)
            editText.addTextChangedListener(this)

            // If no second key arrives before this fires, the buffer clears and the next key
            // counts as a first press again.
            handler.postDelayed(resetRunnable, timeMillis)
            return
        } else if (typedBuffer == "$key$key") {

            editText.removeTextChangedListener(this)
            editText.setText(previousText)
            editText.setSelection(previousText.length)
            editText.addTextChangedListener(this)

            typedBuffer = ""
            onDoubleTap()
        } else {
            typedBuffer = ""
        }
        afterTextChange?.invoke()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null || s.isEmpty()) return

        // Only the final character is recorded, so a character inserted mid-text is tracked as
        // whatever character ends the text.
        val lastChar = s.substring(s.lastIndex, s.length)
        typedBuffer += lastChar
    }

}
