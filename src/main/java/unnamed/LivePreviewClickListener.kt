/*
 * Click listener shared by two LivePreview buttons: kind 0 enters the live room for the current
 * model and does nothing when none is set, while any other kind dismisses the preview and then
 * notifies the dismiss listener.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.fortune.widget.ui.LivePreview

class LivePreviewClickListener(private val preview: LivePreview, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                preview.currentLiveModel?.let { liveModel -> preview.enterLiveRoomListener?.onEnterLiveRoom(liveModel) }
            }
            else -> {
                preview.dismiss()
                if (preview.dismissButtonClickListener != null) {
                    preview.dismissButtonClickListener!!.onDismissButtonClick()
                }
            }
        }
    }
}
