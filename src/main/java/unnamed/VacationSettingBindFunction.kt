/*
 * Function object that binds an already inflated view to the vacation setting bottom sheet
 * binding.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.databinding.LayoutUserVacationSettingBottomSheetBinding

object VacationSettingBindFunction : (View) -> LayoutUserVacationSettingBottomSheetBinding {
    override operator fun invoke(p1: View): LayoutUserVacationSettingBottomSheetBinding {
        return LayoutUserVacationSettingBottomSheetBinding.bind(p1)
    }
}
