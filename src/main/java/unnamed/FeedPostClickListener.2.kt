package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.model.FeedModelOld

// type 0 หรือ 1 เรียก onUserClick ส่วนค่าอื่นเรียก onShareClick
class FeedPostClickListener : View.OnClickListener {
    val type: Int
    val feedModel: FeedModelOld
    val listener: FeedPostListener

    constructor(feedModel: FeedModelOld, listener: FeedPostListener) {
        // This constructor defaults to type 2, so a click always goes to onShareClick.
        this.type = 2
        this.feedModel = feedModel
        this.listener = listener
    }

    constructor(feedModel: FeedModelOld, listener: FeedPostListener, type: Int) {
        this.type = type
        this.feedModel = feedModel
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // Types 0 and 1 behave the same. If the feed has no user, the click is ignored.
        if (type != 0) {
            if (type == 1) {
                feedModel.user?.let { listener.onUserClick(it) }
            } else {
                listener.onShareClick(feedModel)
            }
        } else {
            feedModel.user?.let { listener.onUserClick(it) }
        }
    }
}
