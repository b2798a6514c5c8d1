package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedPostAdapter
import com.melnevex.garvato.utils.UserGuestUtils

/**
 * Kinds 0–3 open create post, image, live and service posting. Guests get the guest dialog
 * instead. Any other kind always shows the guest dialog, whatever the user's status.
 */
class FeedPostClickListener(private val adapter: FeedPostAdapter, private val kind: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val listener = adapter.listener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.listener.onShowDialogUserGuest()
                } else {
                    listener.onCreatePostClick()
                }
            }
            1 -> {
                val listener = adapter.listener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.listener.onShowDialogUserGuest()
                } else {
                    listener.onPostImageClick()
                }
            }
            2 -> {
                val listener = adapter.listener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.listener.onShowDialogUserGuest()
                } else {
                    listener.onPostLiveClick()
                }
            }
            3 -> {
                val listener = adapter.listener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.listener.onShowDialogUserGuest()
                } else {
                    listener.onPostServiceClick()
                }
            }
            else -> adapter.listener.onShowDialogUserGuest()
        }
    }
}
