/*
 * Reports a vacation status chosen in the bottom sheet: mode 0 picks ACTIVE, mode 1 VACATION and
 * any other mode INACTIVE. Each branch dismisses the sheet first and then tells the listener from
 * findListener; if it finds none, the choice is dropped with no error.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.bottomsheet.UserVacationSettingBottomSheetFragment

internal class VacationStatusClickListener(private val fragment: UserVacationSettingBottomSheetFragment, private val mode: Int) :
        View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.dismiss()
                fragment.findListener()?.onVacationStatusSelected(UserStatus.ACTIVE)
                return
            }
            1 -> {
                fragment.dismiss()
                fragment.findListener()?.onVacationStatusSelected(UserStatus.VACATION)
                return
            }
            else -> {
                fragment.dismiss()
                fragment.findListener()?.onVacationStatusSelected(UserStatus.INACTIVE)
                return
            }
        }
    }
}
