/*
 * Forwards a click on a feed post's view to the listener's scheme-click handler, passing the post
 * model and action URL captured at construction.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.model.FeedModelOld

internal class FeedPostSchemeClickListener(
    private val listener: FeedPostListener,
    private val feedModel: FeedModelOld,
    private val actionUrl: String,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every value of type, including any outside 0 to 4, makes the same onSchemeClick call
        // with the same arguments, and the clicked view is unused.
        when (type) {
            0 -> listener.onSchemeClick(
                feedModel,
                actionUrl
            )
            1 -> listener.onSchemeClick(
                feedModel,
                actionUrl
            )
            2 -> listener.onSchemeClick(
                feedModel,
                actionUrl
            )
            3 -> listener.onSchemeClick(
                feedModel,
                actionUrl
            )
            4 -> listener.onSchemeClick(
                feedModel,
                actionUrl
            )
            else -> listener.onSchemeClick(feedModel, actionUrl)
        }
    }
}
