/*
 * Click listener for a referral mission dialog: every click dismisses it, and selector 0 first
 * reports a negative-action event.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.referral.dialogfragment.ReferralMissionDialogFragment

class ReferralDialogClickListener(private val delegate: ReferralMissionDialogFragment, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 is the negative action, which is tracked before dismissing
        if (which == 0) {
            // A null detail or name is passed as the text "null", and nothing is tracked when the
            // tracker is null.
            Trackers.referralTracker?.trackReferralNegativeActionClickEvent(delegate.dialogDetail?.dialogName.toString())
            delegate.dismiss()
            return
        }
        delegate.dismiss()
    }
}
