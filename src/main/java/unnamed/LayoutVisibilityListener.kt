/*
 * Shows or hides one section of the activity's id card form when a checkable control changes
 * state, by setting the visibility of one layout in the activity's view binding.
 */
package unnamed

import android.widget.CompoundButton
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity

// layoutIndex 0 toggles the name change layout, any other value the surname change layout
class LayoutVisibilityListener(private val activity: RevenueSaveIdCardActivity,
                               private val layoutIndex : Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * The buttonView argument is ignored: checked gives VISIBLE and unchecked gives GONE, so a
     * hidden section takes no space in the form.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (layoutIndex){
            0 ->{
                activity.viewBinding.nameChangeLayout.visibility = if (isChecked) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }
            }
            else ->{
                // Every index other than 0, such as 1 or -1, lands here.
                activity.viewBinding.surnameChangeLayout.visibility =
                    if (isChecked) {
                        android.view.View.VISIBLE
                    } else {
                        android.view.View.GONE
                    }
            }
        }
    }

}
