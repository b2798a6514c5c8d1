/*
 * Declares one operation that shows a popup from a context, an optional fragment manager and two
 * display flags, and reports back through a DialogFragmentCallback.
 */
package com.melnevex.garvato.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager

interface DialogFragmentStrategy {
    fun showPopup(
        context: Context,
        fragmentManager: FragmentManager?,
        canDialogBeDisplayed: Boolean,
        forceShow: Boolean,
        dialogCallback: DialogFragmentCallback
    )
}
