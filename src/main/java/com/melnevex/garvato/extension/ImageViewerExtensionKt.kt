/*
 * Uses reflection to reach the Dialog held inside an image viewer. It then lets the dialog window
 * draw behind the system bars and passes each insets change to the callback.
 */
package com.melnevex.garvato.extension

import android.app.Dialog

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.stfalcon.frescoimageviewer.ImageViewer
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * Making the [ImageViewer] edge to edge
 */
fun ImageViewer.enableEdgeToEdge(onApplyWindowInsetsCallback: (WindowInsetsCompat) -> Unit = {}) {
    // getDeclaredField searches only the runtime class and not its superclasses. It throws
    // NoSuchFieldException if that class has no "dialog" field.
    val dialogField = this::class.java.getDeclaredField("dialog").apply {
        isAccessible = true
    }
    val dialog = dialogField.get(this) as Dialog
    val window = dialog.window
    if (window != null) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            onApplyWindowInsetsCallback(windowInsets)
            // The insets are returned unconsumed, so views inside the window still receive them.
            windowInsets
        }
    }
    // This resets the access flag set above once the window has been configured.
    dialogField.isAccessible = false
}

fun <T> StfalconImageViewer<T>.enableEdgeToEdge(onApplyWindowInsetsCallback: (WindowInsetsCompat) -> Unit = {}) {
    val dialogField = this::class.java.getDeclaredField("dialog").apply {
        isAccessible = true
    }

    val innerDialog = dialogField.get(this)
    // StfalconImageViewer has two levels: its "dialog" field holds an object whose own "dialog"
    // field is the Android Dialog.
    val innerDialogClass = innerDialog::class.java.getDeclaredField("dialog").apply {
        isAccessible = true
    }
    val dialog = innerDialogClass.get(innerDialog) as Dialog
    // A dialog without a window is left unchanged.
    dialog.window?.let {
        WindowCompat.setDecorFitsSystemWindows(it, false)
        ViewCompat.setOnApplyWindowInsetsListener(it.decorView) { _, windowInsets ->
            onApplyWindowInsetsCallback(windowInsets)
            windowInsets
        }
    }
    innerDialogClass.isAccessible = false
    dialogField.isAccessible = false
}
