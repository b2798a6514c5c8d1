package unnamed

import android.text.InputFilter
import android.text.Spanned

/** EditText.disableEmoji's filter: typed or pasted text loses its emoji (surrogate pairs, symbols). */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) changed = true
            else kept.append(source[i])
        }
        // null keeps the source as typed.
        return if (changed) kept else null
    }
}
