/*
 * Handles a click in one of two ways chosen by kind: kind 0 opens the achievement screen through a
 * popup controller, and any other kind asks a flash-sale list activity to load its list with flag.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.dialog.CustomPopupWindowController
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.fortune.flashsale.ui.FlashSaleServiceListActivity

class ClickActionListener3(private val target: Any, private val kind: Int, private val flag: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            // If target's type does not match its kind, the cast throws at click time.
            val pwc = target as CustomPopupWindowController
            // Setting clickable first means later clicks skip the launch until something resets
            // it; a false flag never launches.
            if (!pwc.clickable && flag) {
                pwc.clickable = true
                pwc.apply {
                    context.startActivity(Intent(context, AchievementActivity::class.java))
                }
            }
        } else {
            (target as FlashSaleServiceListActivity).requestFlashSaleList(flag)
        }
    }
}
