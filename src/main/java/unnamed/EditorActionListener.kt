/*
 * Handles keyboard editor actions according to a type code. Codes 0 and 1 drive the location
 * screen's fields, and any other code adds tags in a post footer row. The target must be of the
 * class that its code expects, or the cast throws.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleFooterAdapter
import com.melnevex.garvato.flow.location.ChooseLocationActivity

class EditorActionListener(val target: Any, val type: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when(type) {
            0 -> {
                val activity = target as ChooseLocationActivity
                // Next moves focus from this field to the longitude field, and returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.binding.editLon.requestFocus()
                    true
                } else {
                    false
                }
            }
            1 -> {
                val activity = target as ChooseLocationActivity
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    activity.binding.imgSearch.callOnClick()
                    true
                } else {
                    false
                }
            }
            else -> {
                val holder = target as CreateArticleFooterAdapter.ViewHolder
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // v is taken as non-null here. Blank or whitespace-only text adds no tag.
                    val text: CharSequence = v!!.text
                    if (!text.isBlank()) {
                        holder.addTag(v.text.toString())
                    }
                }
                // This returns false even after a tag is added, so the action stays unconsumed and
                // the default Done handling still runs.
                false
            }
        }
    }
}
