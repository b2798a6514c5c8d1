package com.melnevex.garvato.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.AdLog
import java.util.regex.Pattern
import unnamed.EmojiInputFilter

fun EditText.clearCursor(activity: Activity) {
    this.clearFocus()
    UIHelper.hideSoftKeyboard(activity, this)
}

/**
 * Replaces every existing filter, so any earlier filter, such as a length limit, is dropped.
 */
fun EditText.disableEmoji() {
    this.filters = arrayOf<InputFilter>(EmojiInputFilter())
}

@SuppressLint("ClickableViewAccessibility")
fun AppCompatEditText.setDrawableClickListener(clickEnum: EditTextDrawableClickEnum, onClick: () -> Unit, onTouchOutside: () -> Unit) {
    // A drawable must already be set at this position. Its width is read once, so a later drawable
    // change is not picked up.
    val width = this.compoundDrawablesRelative[clickEnum.value].bounds.width()
    val editText = this

    this.setOnTouchListener(object : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
            val location = motionEvent.x + editText.left
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Only START and END are tested. TOP and BOTTOM never count as a drawable touch.
                val isDrawableTouched: Boolean = when (clickEnum) {
                    EditTextDrawableClickEnum.START -> location <= editText.left + width + editText.paddingStart
                    EditTextDrawableClickEnum.END -> location >= editText.right - width - editText.paddingEnd
                    else -> false
                }

                if (isDrawableTouched) {
                    onClick()
                    // Turning the release into a cancel lets the EditText end the gesture without
                    // handling it as a normal tap.
                    motionEvent.action = MotionEvent.ACTION_CANCEL
                    return editText.onTouchEvent(motionEvent)
                } else {
                    onTouchOutside()
                }
            }
            // Returning false leaves every other touch to the EditText's own handling.
            return false
        }
    })
}

/**
 * In single mode one leading "#" is kept. In multiple mode a new tag starts after each space.
 */
fun EditText.setHashTagStyle(isMultipleTag: Boolean = true) {
    val p = Pattern.compile("[$&+,:;=\\\\?@|/'<>.^*()%!-]")
    // Set in the earlier callbacks and consumed in afterTextChanged, which then deletes only the
    // last character.
    var isSpecial = false
    if (!isMultipleTag) {
        this.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // setText re-runs this watcher, so each branch must leave text that a later pass
                // does not change again. For example, "a" becomes "#a", and "#a" then matches no
                // branch.
                var str = this@setHashTagStyle.text.toString()
                val currentIndex = this@setHashTagStyle.selectionStart
                if (!str.contains("#")) {
                    str = str.replaceRange(0, 0, "#")
                    this@setHashTagStyle.setText(str)
                    this@setHashTagStyle.setSelection(if (this@setHashTagStyle.length() <= 2) this@setHashTagStyle.length() else 1)
                } else if (str.isNotBlank() && str[0].toString() != "#") {
                    str = StringBuilder(str).deleteCharAt(0).toString()
                    this@setHashTagStyle.setText(str)
                    this@setHashTagStyle.setSelection(0)
                } else if (str.isNotBlank() && str.contains(" ")) {
                    this@setHashTagStyle.setText(str.removeSpace())
                    this@setHashTagStyle.setSelection(minOf(currentIndex - 1, this@setHashTagStyle.length()))
                } else if (str.isNotBlank() && str.length > 1) {
                    var count = 0
                    (0 until str.length).forEach {
                        if (str[it].toString() == "#") {
                            count++
                        }
                    }

                    if (count > 1) {
                        // Keeps the leading "#" and drops every later one, so "#ab#c" becomes
                        // "#abc".
                        var res = "#"
                        (0 until str.length).forEach {
                            if (it > 0 && str[it].toString() != "#") {
                                res += str[it]
                            }
                        }
                        this@setHashTagStyle.setText(res)
                        this@setHashTagStyle.setSelection(currentIndex - 1)
                    }

                }
            }
        })
    } else {

        this.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AdLog.d("text", "beforeTextChanged start = $start after = $after count = $count")
                /*
                 * count : The count of characters that are going to be replaced.

                 * after : The count of characters that are going to replace them.

                 * start : The start point of characters that are going to be changed.
                 * */

                if (s.isNotEmpty()) {
                    val lastChar = s[s.length - 1]
                    if (lastChar.toString() == "#" && count >= 1 && s.length >= 2) {
                        val secondLastChar = s[s.length - 2]
                        if (lastChar.toString() != "#" && secondLastChar.toString() != "#") {
                            isSpecial = true
                        }
                    }

                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AdLog.d("text", "onTextChanged start = $start before = $before count = $count")

                /**
                 * start : The start point of the characters that were changed.

                 * before : The count of characters that were replaced.

                 * count : The count of characters that were added.
                 */

                if (s.isNotEmpty()) {

                    val lastChar = s[s.length - 1] //get last character

                    // Because && binds first, this covers a trailing space with nothing added, or
                    // a listed special character anywhere in the text. Either way only the last
                    // character is deleted later.
                    if (lastChar.toString() == " " && count == 0 || p.matcher(s).find()) {//the last char is a space and no character was added, or the text has a special character.
                        isSpecial = true
                    } else if (lastChar.toString() != "#" && s.length == 1) {
                        // the first character typed gets "#" in front of it
                        val tag = "#$lastChar"
                        // This re-enters the watcher with "#a", which ends in a letter with length
                        // 2 and so matches no branch.
                        this@setHashTagStyle.setText(tag)
                        this@setHashTagStyle.setSelection(tag.length)
                    } else if (lastChar.toString() == "#") {
                        //get the last two characters of String
                        if (s.length >= 2) {
                            val secondLastChar = s[s.length - 2]

                            if (secondLastChar.toString() == "#") {//2 last characters of String is "#" and "#" then set the flag isSpecail to true.
                                isSpecial = true
                            }

                        }

                    } else if (lastChar.toString() == " " && before == 0) {//the last char is a space and nothing was replaced, so a new tag is started.
                        AdLog.d("text", "lastChar is space")
                        // append re-enters this watcher. The new last character is "#" after a
                        // space, which is not flagged, so nothing more is added.
                        this@setHashTagStyle.append("#")
                    }


                }

            }

            override fun afterTextChanged(editable: Editable) {
                // drop the last character when it was flagged as not allowed
                if (isSpecial && editable.isNotEmpty()) {
                    isSpecial = false
                    editable.delete(editable.length - 1, editable.length)
                }

            }
        })
    }
}
