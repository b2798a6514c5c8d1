/*
 * Two identical click listeners that each close the pending payment dialog.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.portune.playstore.dialog.PendingPaymentDialogFragment

class PendingPaymentDismissListener1(val fragment: PendingPaymentDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // Allowing state loss lets the dismissal proceed even after the fragment's state has been
        // saved.
        this.fragment.dismissAllowingStateLoss()
    }
}

class PendingPaymentDismissListener2(val fragment: PendingPaymentDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        this.fragment.dismissAllowingStateLoss()
    }
}
