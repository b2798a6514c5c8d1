/*
 * Click listener for the media chooser bottom sheet, where code says which menu row this view is.
 * A click reports that row to onMenuSelected and then dismisses the sheet.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.dialog.MenuChooseMediaBottomSheetDialogFragment

internal class MediaMenuClickListener(
    @JvmField val fragment: MenuChooseMediaBottomSheetDialogFragment,
    @JvmField val code: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Codes do not map to the same callback values: 0 reports 1, 1 reports 3, 2 reports 2 and
        // 3 reports 4. Any other code only dismisses. A null onMenuSelected still dismisses.
        when (code) {
            0 -> {
                fragment.onMenuSelected?.invoke(1)
                fragment.dismiss()
            }

            1 -> {
                fragment.onMenuSelected?.invoke(3)
                fragment.dismiss()
            }

            2 -> {
                fragment.onMenuSelected?.invoke(2)
                fragment.dismiss()
            }

            3 -> {
                fragment.onMenuSelected?.invoke(4)
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
