package com.melnevex.garvato.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.melnevex.garvato.R
import java.util.regex.Pattern

fun String.copyToClipboard(context: Context, doAction: () -> Unit) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .apply {
            // "Copy" is only the clip label; the clip text is the receiver string.
            primaryClip = ClipData.newPlainText("Copy", this@copyToClipboard)
        }

    Toast.makeText(context, context.getString(R.string.copy_complete), Toast.LENGTH_LONG).show()

    // Runs synchronously, after the copy and the toast.
    doAction()
}

fun String.copyToClipboard(context: Context) {

    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .apply {
            primaryClip = ClipData.newPlainText("Copy", this@copyToClipboard)
        }

    Toast.makeText(context, context.getString(R.string.copy_complete), Toast.LENGTH_LONG).show()
}

/**
 * Finds URIs using the app's own scheme or host
 */
fun String.findInternalUris() = findUris(Regex("(aduang://|https?://aduang)[a-zA-Z0-9-_.~!*'();:@&=+$,/?%#\\[\\]]+"))

/**
 * Finds any scheme-prefixed URIs
 */
fun String.findUris() = findUris(Regex("[a-zA-Z]+:(//)?[a-zA-Z0-9-_.~!*'();:@&=+$,/?%#\\[\\]]+"))

/**
 * Finds all matches of the given URI pattern
 */
fun String.findUris(pattern: Regex) = pattern.findAll(this)

/**
 * Normalize the string by trimming it and discarding all spaces inside: "  a  b   X Y " -> "abXY"
 */
fun String.removeSpace() = trim().replace(Regex("\\s+"), "")

/**
 * matches() needs the whole string to match, not a substring. The format is recompiled on every
 * call.
 */
fun String.match(format: String): Boolean = Pattern.compile(format).matcher(this).matches()

/**
 * The receiver string itself is the toast text.
 */
fun String.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}
