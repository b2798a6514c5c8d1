/*
 * Gathers three MainActivity callbacks in one object. A bottom-navigation reselect goes to
 * bottomNavHelper, and nothing happens when that helper is null. An OK activity result can open
 * the live scheme. A drawer menu choice closes the drawer and then opens the matching sub-menu
 * after a delay.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.GravityCompat

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.leftdrawer.DrawerMenuListener
import com.melnevex.garvato.services.model.enums.DrawerMenuType

class MainActivityCallbacks(
    val activity: MainActivity,
) : BottomNavigationView.OnNavigationItemReselectedListener,
    ActivityResultCallback<ActivityResult>,
    DrawerMenuListener {

    override fun onNavigationItemReselected(p1: MenuItem) {
        activity.bottomNavHelper?.handleMenuItemReselected(p1)
    }

    override fun onActivityResult(p1: ActivityResult) {
        if (p1.resultCode == Activity.RESULT_OK) {
            // The extra must hold its own key name as its value. Putting the literal first means a
            // missing intent or extra compares as false instead of throwing.
            if ("KEY_OPEN_LIVE_TAB" == p1.data?.getStringExtra("KEY_OPEN_LIVE_TAB")) {
                activity.openScheme("garvato://live")
            }
        }
    }

    override fun onMenuSelect(type: DrawerMenuType) {
        // The drawer is closed right away, and openSubMenu runs 500 ms later on the main thread.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Wait for the drawer to close before opening the selected menu.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { activity.openSubMenu(type) }, 500)
    }
}
