package unnamed

import android.content.Intent
import com.flipboard.bottomsheet.commons.IntentPickerSheetView
import com.melnevex.garvato.flow.chat.activity.PhotoPreviewActivity

/**
 * The photo preview's share sheet: the picked app gets the share intent and the sheet closes.
 */
class ShareIntentPickedListener(private val activity: PhotoPreviewActivity, private val intent: Intent) :
    IntentPickerSheetView.OnIntentPickedListener {
    override fun onIntentPicked(activityInfo: IntentPickerSheetView.ActivityInfo) {
        activity.binding.bottomSheet.dismissSheet()
        activity.startActivity(activityInfo.getConcreteIntent(intent))
    }
}
