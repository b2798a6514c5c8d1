/*
 * Handles the confirm action of the pre-report viewer sheet. Every branch first dismisses the
 * dialog and then passes the possibly null user model to the activity. Variants 0 and 2 block the
 * user. Variant 1 and any other value report the user.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog
import com.melnevex.garvato.services.model.ShortUserModel

internal class BlockReportUserListener(
    private val dialog: PreReportLiveViewerBottomSheetDialog,
    private val activity: BaseLiveActivity,
    private val variant: Int
) : PreReportLiveViewerBottomSheetDialog.OnConfirmListener {
    override fun onConfirm(model: ShortUserModel?) {
        when (variant) {
            0 -> {
                dialog.dismiss()
                activity.onBlockUser(model)
            }
            1 -> {
                dialog.dismiss()
                activity.onReportUser(model)
            }
            2 -> {
                dialog.dismiss()
                activity.onBlockUser(model)
            }
            else -> {
                dialog.dismiss()
                activity.onReportUser(model)
            }
        }
    }
}
