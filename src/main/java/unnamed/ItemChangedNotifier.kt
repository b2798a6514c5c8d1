/*
 * Forwards an item position to the activity's post adapter, refreshing that row through
 * notifyItemChangedNoAnimation.
 */
package unnamed

import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity

class ItemChangedNotifier(val activity: CreatePostV2Activity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.createPostAdapter.notifyItemChangedNoAnimation(position)
    }
}
