package com.melnevex.garvato.dialog

import android.app.Dialog

interface DialogCallback {
    //if you want to implement the only onDialogClose() function, you use this way to do!
    fun onDialogClose() {

    }

    /**
     * Empty default, so implementers can override either method alone.
     */
    fun onClick(dialog: Dialog) {

    }
}
