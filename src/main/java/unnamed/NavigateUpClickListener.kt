/*
 * Handles a view click by calling NavigationUI.navigateUp with the stored controller and app bar
 * configuration; every variant value makes the same call.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class NavigateUpClickListener(val navController: NavController, val configuration: AppBarConfiguration, private val variant: Int) :
        View.OnClickListener {
    override fun onClick(v: View) {
        when (variant) {
            0 -> NavigationUI.navigateUp(navController, configuration)
            else -> NavigationUI.navigateUp(navController, configuration)
        }
    }
}
