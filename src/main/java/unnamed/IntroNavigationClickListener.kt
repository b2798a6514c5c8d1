/*
 * Handles intro-screen button clicks: actionType 0 acts as back, and any other value moves the
 * view pager forward one page.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.intro.IntroActivity

internal class IntroNavigationClickListener(
    private val activity: IntroActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.actionType) {
            0 -> {
                this.activity.onBackPressed()
            }
            else -> {
                val currentItem = this.activity.binding.viewPager.getCurrentItem()
                // Page index 2 counts as the last page, so a click there leaves the screen instead
                // of moving to page 3.
                if (currentItem == 2) {
                    this.activity.onBackPressed()
                } else {
                    this.activity.binding.viewPager.setCurrentItem(currentItem + 1)
                }
            }
        }
    }
}
