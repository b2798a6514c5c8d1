/*
 * Handles a post's bottom-sheet menu, and every mode first dismisses the sheet. Modes 0 and 1 put
 * is_hide, the post position and the feed post into the activity's result intent, set RESULT_OK
 * and leave through onBackPressed. Any other mode opens a warning dialog asking to confirm
 * deleting the post.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.home.ShowPostMenuDialogCallback
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

class PostMenuClickListener(val reportDialog: BottomSheetDialog, val activity: ReadPostActivity, val feedModel: FeedModel, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                reportDialog.dismiss()
                // The extras go in before setResult so the returned intent carries them; mode 1
                // differs only by writing show instead of hide.
                activity.resultIntent.putExtra("is_hide", "hide")
                activity.resultIntent.putExtra("position", activity.position)
                activity.resultIntent.putExtra("KEY_FEED_POST", feedModel)
                activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                activity.onBackPressed()
            }
            1 -> {
                reportDialog.dismiss()
                activity.resultIntent.putExtra("is_hide", "show")
                activity.resultIntent.putExtra("position", activity.position)
                activity.resultIntent.putExtra("KEY_FEED_POST", feedModel)
                activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                activity.onBackPressed()
            }
            else -> {
                reportDialog.dismiss()
                val garvaToDialog = GarvatoDialogController(activity)
                val dialogDetailModel = DialogDetailModel()
                dialogDetailModel.dialogType = GarvatoDialogType.WARNING
                dialogDetailModel.titleResource = R.string.want_to_delete_post
                dialogDetailModel.positiveText = activity.getString(R.string.ok)
                // Only the OK button gets a callback, which receives the activity and post; cancel
                // has text but no action set here.
                dialogDetailModel.positiveCallback = ShowPostMenuDialogCallback(activity, feedModel)
                dialogDetailModel.negativeText = activity.getString(R.string.cancel)
                garvaToDialog.showSimpleDialog(dialogDetailModel)
            }
        }
    }
}
