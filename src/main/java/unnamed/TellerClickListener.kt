/*
 * Forwards a click on a suggested teller to the adapter's listener: mode 0 opens the teller with
 * the whole user, and any other mode follows by user id alone.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedPostSuggestTellerAdapter
import com.melnevex.garvato.services.model.ShortUserModel

class TellerClickListener(val adapter: FeedPostSuggestTellerAdapter, val user: ShortUserModel, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> this.adapter.listener.onTellerClicked(this.user)
            else -> this.adapter.listener.onFollowTellerClick(this.user.userId)
        }
    }
}
