/*
 * Callback whose onClick takes a dialog and the entered text, with an empty default body so
 * implementers may leave it out.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

interface SubmitEditTextCallback {
    fun onClick(dialog: Dialog, text: String) {}
}
