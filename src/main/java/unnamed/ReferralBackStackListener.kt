/*
 * Pauses the MainReferralFragment's app bar offset listener while any entry sits on the back
 * stack, and resumes it once the stack is empty again.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment

class ReferralBackStackListener(val activity: MainReferralActivity) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {

        val totalStack = activity.supportFragmentManager.backStackEntryCount

        // Only the first MainReferralFragment is touched, and nothing happens if none is attached;
        // for example, a count of 1 pauses and a count of 0 resumes.
        activity.supportFragmentManager.fragments.filterIsInstance<MainReferralFragment>()
            .firstOrNull()?.also { mainReferralFragment ->
                if (totalStack > 0) {
                    mainReferralFragment.pauseAppBarOffsetChangeListener()
                } else {
                    mainReferralFragment.resumeAppBarOffsetChangeListener()
                }
            }
    }
}
