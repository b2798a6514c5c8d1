/*
 * Handles clicks on feed posts in one of two modes chosen by which constructor was used. In
 * adapter mode, an adapter and a kind are set, and onClick sends guests to the guest dialog and
 * signed-in users to one create action on the adapter's listener. In post mode, a post and a
 * listener are set and adapter is null, so onClick hands off to onPostClick. onPostClick either
 * opens the post's user or shares the post.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedPostAdapter
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.utils.UserGuestUtils

/**
 * The primary constructor is private, so each public constructor fills either adapter and kind or
 * post and listener. onClick checks whether adapter is null to tell the modes apart.
 */
class FeedPostClickListener private constructor(private val adapter: FeedPostAdapter?, private val kind: Int,
        private val post: FeedModelOld?, private val postListener: FeedPostListener?): View.OnClickListener {
    constructor(adapter: FeedPostAdapter, kind: Int) : this(adapter, kind, null, null)

    // type 0 หรือ 1 เรียก onUserClick ส่วนค่าอื่นเรียก onShareClick
    val type: Int get() = kind
    /**
     * Both getters use !!, so they throw NullPointerException on an instance built with the
     * adapter constructor; only onPostClick reads them, and only after adapter was found null.
     */
    val feedModel: FeedModelOld get() = post!!
    val listener: FeedPostListener get() = postListener!!

    /**
     * Without an explicit type the kind defaults to 2, which onPostClick treats as a share click.
     */
    constructor(feedModel: FeedModelOld, listener: FeedPostListener) :
        this(null, 2, feedModel, listener)

    constructor(feedModel: FeedModelOld, listener: FeedPostListener, type: Int) : this(null, type, feedModel, listener)

    override fun onClick(p0: View?) {
        // This return compiles because onPostClick returns Unit, the same as onClick.
        val adapter = adapter ?: return onPostClick(p0)
        when (kind) {
            // Kinds 0 to 3 each follow the same guest check and differ only in the action called;
            // any other kind shows the guest dialog to every user.
            0 -> {
                val listener = adapter.mFeedPostListener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.mFeedPostListener.onShowDialogUserGuest()
                } else {
                    listener.onCreatePostClick()
                }
            }
            1 -> {
                val listener = adapter.mFeedPostListener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.mFeedPostListener.onShowDialogUserGuest()
                } else {
                    listener.onPostImageClick()
                }
            }
            2 -> {
                val listener = adapter.mFeedPostListener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.mFeedPostListener.onShowDialogUserGuest()
                } else {
                    listener.onPostLiveClick()
                }
            }
            3 -> {
                val listener = adapter.mFeedPostListener
                if (UserGuestUtils.isUserGuest()) {
                    adapter.mFeedPostListener.onShowDialogUserGuest()
                } else {
                    listener.onPostServiceClick()
                }
            }
            else -> adapter.mFeedPostListener.onShowDialogUserGuest()
        }
    }

    private fun onPostClick(v: View?) {
        if (type != 0) {
            if (type == 1) {
                // If the post has no user, the click does nothing.
                feedModel.user?.let { listener.onUserClick(it) }
            } else {
                listener.onShareClick(feedModel)
            }
        } else {
            feedModel.user?.let { listener.onUserClick(it) }
        }
    }
}
