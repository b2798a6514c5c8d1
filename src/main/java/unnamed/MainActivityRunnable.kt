/*
 * Two Runnables that act on MainActivity: one clears its back-press flag, the other opens the
 * provider-join screen and hides the drawer's footer menu.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.userprofile.activity.JoinAProviderActivity

internal class MainActivityRunnable(
    private val activity: MainActivity,
) : Runnable {
    override fun run() {
        // Clearing the flag makes the next back press count as a first press again.
        activity.backPressedOnce = false
    }
}

internal class MainActivityRunnable2(
    private val activity: MainActivity,
) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, JoinAProviderActivity::class.java))
        activity.drawerNavBinding.rootFooterMenu.visibility = View.GONE
    }
}
