package unnamed

import android.view.KeyEvent
import android.view.View
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.helper.UIHelper

/**
 * The topic search field of AddProfileItemActivity (written from that screen, its one user):
 * Enter searches the typed text at once and hides the keyboard. kind is the screen's tag (1).
 */
class ProfileSearchKeyListener(private val activity: AddProfileItemActivity, private val kind: Int) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            activity.requestTopic(activity.binding.edtSearchTopic.text.toString())
            UIHelper.hideSoftKeyboard(activity)
            return true
        }
        return false
    }
}
