/*
 * Click listener for the daily login dialog: mode 0 dismisses the fragment, and any other mode
 * reloads the achievement daily login view through the fragment's binding.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.achievement.fragment.DailyLoginDialogFragment

class DailyLoginClickListener(private val fragment: DailyLoginDialogFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                fragment.binding.achievementDailyLoginView.reload()
            }
        }
    }
}
