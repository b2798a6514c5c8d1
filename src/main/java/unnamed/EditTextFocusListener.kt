/*
 * Handles focus changes on edit texts in the create-post lists, where kind selects the casts of
 * primary and secondary. Gaining focus reports a position through onEditTextFocus: -1 for the
 * article footer, or the bound position of the image or video holder.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleFooterAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostImageViewHolder
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostVideoViewHolder

class EditTextFocusListener(
    val kind: Int,
    val primary: Any,
    val secondary: Any
) : android.view.View.OnFocusChangeListener {
    override fun onFocusChange(v: android.view.View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val footerVh = primary as CreateArticleFooterAdapter.ViewHolder
                val adapter = secondary as CreateArticleFooterAdapter
                val tag = footerVh.binding.articleTagEditText.text.toString()
                // Leaving the tag field while it holds text commits that text as a tag. An empty
                // field adds nothing.
                if (!hasFocus && tag.isNotEmpty()) {
                    footerVh.addTag(tag)
                }
                // The footer has no item position, so -1 is sent. If the adapter's activity is not
                // a Listener, the report is skipped.
                if (hasFocus) {
                    (adapter.activity as? CreatePostAdapter.Listener)?.onEditTextFocus(-1)
                }
            }
            1 -> {
                val listener = primary as CreatePostAdapter.Listener
                val viewHolder = secondary as CreatePostImageViewHolder
                // The position is read when focus arrives rather than when the holder was bound.
                if (hasFocus) listener.onEditTextFocus(viewHolder.bindingAdapterPosition)
            }
            else -> {
                val listener = primary as CreatePostAdapter.Listener
                val viewHolder = secondary as CreatePostVideoViewHolder
                if (hasFocus) listener.onEditTextFocus(viewHolder.bindingAdapterPosition)
            }
        }
    }
}
