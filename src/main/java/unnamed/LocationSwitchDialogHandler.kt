/*
 * Handles a dialog button for the share-location switch in the activity's binding. Variant 0 turns
 * the switch on and any other variant turns it off, and the dialog is dismissed either way. invoke
 * forwards to onDialogButton so the handler can be passed as a function.
 */
package unnamed

import android.app.Dialog
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity

class LocationSwitchDialogHandler(
        private val activity:CreateQaServiceActivity,
        private val variant:Int
):Function1<Dialog, Unit> {
    fun onDialogButton(dialog:Dialog) {
        when(variant) {
            0 -> {
                activity.binding.switchShareLocation.isChecked=true
                dialog.dismiss()
            }
            else -> {
                activity.binding.switchShareLocation.isChecked=false
                dialog.dismiss()
            }
        }
    }
    
    override fun invoke(p0:Dialog) {
        onDialogButton(p0)
    }
}
