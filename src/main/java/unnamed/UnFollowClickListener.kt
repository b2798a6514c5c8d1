/*
 * Click handler for a suggested user's follow button. Action 0 requests a follow through the
 * adapter. Any other action starts an unfollow by showing progress and passing the request to the
 * adapter's listener.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.intro.IntroSuggestTellerAdapter
import com.melnevex.garvato.flow.intro.`IntroSuggestTellerAdapter$onUnFollowClick$1`
import com.melnevex.garvato.services.model.ShortUserModel

class UnFollowClickListener(
    private val action: Int,
    private val holder: IntroSuggestTellerAdapter.HolderItem,
    private val adapter: IntroSuggestTellerAdapter,
    private val shortUser: ShortUserModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                adapter.requestFollow(holder, shortUser)
            }
            else -> {
                // The button is disabled and the user marked as loading before the request goes
                // out, so further taps do nothing while it is pending.
                holder.mBtnFollowView.setProgressLoading(0)
                holder.mBtnFollowView.setEnabled(false)
                shortUser.setFollowLoading(true)
                val position = holder.adapterPosition
                val userId = shortUser.userId
                val nickname = shortUser.nickname
                // A null nickname is passed to the listener as an empty string.
                val nicknameOrEmpty = if (nickname == null) "" else nickname
                val callback = `IntroSuggestTellerAdapter$onUnFollowClick$1`(position, holder, adapter, shortUser)
                adapter.listener.onUnFollowClick(userId, nicknameOrEmpty, callback)
            }
        }
    }
}
