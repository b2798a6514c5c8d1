package unnamed

import android.view.View
import com.melnevex.garvato.dialog.TimelineFilterDialog
import com.melnevex.garvato.utils.SharedPrefUtils

/**
 * TimelineFilterDialog's buttons: kind 0 saves the selection (as the Builder's save does) and hands
 * it to the listener; kind 1 only closes.
 */
class FilterDialogClickListener(private val dialog: TimelineFilterDialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            SharedPrefUtils.setTimeLineFilterTypeSetting(dialog.requireContext(), dialog.selectedTypes)
            dialog.listener?.onSetFilterClick(dialog.selectedTypes)
        }
        dialog.dismiss()
    }
}
