/*
 * Sends a click on a read-post reaction view to the holder's listener as either a comment or a
 * donate action.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostReactViewHolder

class ReadPostReactClickListener(private val holder: ReadPostReactViewHolder, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Variant 0 means comment. Every other value, for example 1 or -1, means donate.
        when (variant) {
            0 -> holder.listener.onCommentClicked()
            else -> holder.listener.onDonateClicked()
        }
    }
}
