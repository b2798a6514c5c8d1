/*
 * Inserts dashes while the user types into mEditText, grouping digits as 3, 3 and the rest (for
 * example 123-456-7890). beforeTextChanged records the last character before each edit, and
 * onTextChanged formats only when that character was not a dash. Its append and setText calls fire
 * this watcher again.
 */
package com.melnevex.garvato.custom.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class OnPhoneNumberTextChangeListener(var mEditText: EditText) : TextWatcher {
    private var previousText: String = ""

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The guard skips empty text, where taking the last character would go out of range.
        if (charSequence.toString().isEmpty().not()) {
            previousText = mEditText.text.subSequence(mEditText.text.length - 1, mEditText.text.length)
                    .toString()
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Skipping after a dash lets backspace remove it: deleting from "123-" leaves "123"
        // without a dash being appended again.
        if (previousText != "-") {
            when (mEditText.length()) {
                3 -> mEditText.append("-")
                // Handles a fourth character arriving with no dash, such as "1234", which is
                // rewritten as "123-4"; length 8 does the same at position 7.
                4 -> {
                    // check last text
                    previousText = mEditText.text.subSequence(mEditText.text.length - 1, mEditText.text.length)
                            .toString()

                    if (previousText != "-") {
                        val firstText = mEditText.text.subSequence(0, 3).toString()
                        val secondText = mEditText.text.subSequence(3, mEditText.length()).toString()
                        mEditText.setText("$firstText-$secondText")
                    }
                }
                7 -> mEditText.append("-")
                8 -> {
                    // check last text
                    previousText = mEditText.text.subSequence(mEditText.text.length - 1, mEditText.text.length)
                            .toString()

                    if (previousText != "-") {
                        val firstText = mEditText.text.subSequence(0, 7).toString()
                        val secondText = mEditText.text.subSequence(7, mEditText.length()).toString()
                        mEditText.setText("$firstText-$secondText")
                    }
                }
            }
        }

        // Keeps the cursor at the end after append or setText moves it.
        mEditText.setSelection(mEditText.length())
    }

    override fun afterTextChanged(p0: Editable?) {

    }


}
