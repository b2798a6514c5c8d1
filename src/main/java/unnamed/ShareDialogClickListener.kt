/*
 * Handles two share dialog buttons, selected by type. Type 0 only dismisses. Any other type first
 * tracks the click and notifies the listener, then dismisses.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horobox.fragment.ShareServiceAnswerFragmentDialog

private class ShareDialogClickListener(
    private val fragment: ShareServiceAnswerFragmentDialog,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> fragment.dismissAllowingStateLoss()
            else -> {
                Trackers.gaTracker?.trackServiceSharePopupClickEvent()
                fragment.listener?.onShareNowClick()
                fragment.dismissAllowingStateLoss()
            }
        }
    }

}
