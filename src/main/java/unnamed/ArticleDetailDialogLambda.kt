/*
 * Callback that a dialog flow calls with either a model to fill in or a fragment to close,
 * depending on the selector passed in. Selector 0 sets the sad avatar, the title, the message and
 * the acknowledge label.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.article.ArticleDetailActivity

class ArticleDetailDialogLambda(private val delegate: ArticleDetailActivity, private val which: Int) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        // 0 configures the "not found" dialog, anything else handles its dismissal
        when (which) {
            0 -> {
                // The cast throws ClassCastException if a different type arrives for selector 0.
                val model = response as SimpleDialogModel
                model.imageResId = R.drawable.ic_avatar_sad
                model.title = delegate.getString(R.string.common_resource_not_found)
                model.message = delegate.getString(R.string.common_requested_resource_not_found)
                model.positiveTitle = delegate.getString(R.string.common_acknowledge_button)
            }
            else -> {
                (response as DialogFragment).dismiss()
                // The activity is finished after the dialog is dismissed, so the whole screen
                // closes, not only the dialog.
                delegate.finish()
            }
        }
    }
}
