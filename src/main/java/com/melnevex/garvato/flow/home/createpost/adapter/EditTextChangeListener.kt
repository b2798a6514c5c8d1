/*
 * Keeps the item's text in sync with its edit text and turns a quick double enter into a request
 * for a new edit text. A trailing newline arms enterPending, and a main-looper post clears it
 * after 500 ms. If a second trailing newline comes while it is armed, the listener adds an edit
 * text and the removeLastEnter callback gets the text without the two newlines. setItem must be
 * called first, or the text is not stored.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.melnevex.garvato.models.data.CreatePostEditTextUiData

class EditTextChangeListener(private val createPostListener: CreatePostAdapter.Listener) : TextWatcher {
    private var item: CreatePostEditTextUiData? = null
    internal var enterPending = false
    private var removeLastEnterCallback: (String) -> Unit = {}

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val messageDisplayed = s.toString()
        val pos = messageDisplayed.length - 1
        item?.text = messageDisplayed
        if (messageDisplayed.isNotEmpty() && messageDisplayed[pos] == '\n') {
            // A second enter typed before the delay runs out adds a new edit text
            if (enterPending && start == pos && count != 0 && start != 0) {
                createPostListener.onAddEditText()
                if (messageDisplayed.length >= 2 && messageDisplayed.endsWith("\n\n")) {
                    removeLastEnterCallback(s.subSequence(0, messageDisplayed.length - 2).toString())
                }
                return
            } else {
                enterPending = true
                Handler(Looper.getMainLooper()).postDelayed({ enterPending = false }, 500)
            }
        }
        createPostListener.checkEnableCreatePost()
    }

    fun removeLastEnterListener(removeLastEnter: (String) -> Unit) {
        this.removeLastEnterCallback = removeLastEnter
    }

    fun setItem(item: CreatePostEditTextUiData) {
        this.item = item
    }

    companion object
}
