/*
 * Handles clicks on the post screen; mode 0 submits the typed comment.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.flow.home.ReadPostActivity
import kotlinx.coroutines.launch

internal class ReadPostClickListener(private val activity: ReadPostActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Moves focus from the send button back to the comment field.
                activity.binding.btnSendComment.clearFocus()
                activity.binding.edtComment.requestFocus()
                // The text is read before launching, so the coroutine gets the content as it was
                // at click time.
                val content: String = activity.binding.edtComment.text.toString()
                // The launch is tied to the activity's lifecycle scope.
                activity.lifecycleScope.launch {
                    SubmitCommentCoroutine(activity, content).invoke()
                }
            }

            // The comment list is read here before it has ever been assigned
            else -> throw UninitializedPropertyAccessException(
                "lateinit property newFeedCommentModelList has not been initialized"
            )
        }
    }
}
