/*
 * Runs the PreLiveView action picked by actionId, which is fixed at construction, and any id
 * outside 0 to 6 closes. Listeners are nullable, so an unset one makes its click do nothing, apart
 * from work the view does itself.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.view.customview.PreLiveView

class PreLiveViewClickListener(
    val liveView: PreLiveView,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> with(liveView) {
                selectCategoryListener?.onSelectCategory()
            }
            1 -> with(liveView) {
                removeCoverImageListener?.onRemoveCoverImage()
                // The cover URL is cleared even when no remove listener is set.
                coverImageUrl = null
            }
            2 -> with(liveView) {
                // The frame selector is shown before the listener is told.
                showFrameSelector()
                selectLiveFrameListener?.onSelectingLiveFrame()
            }
            3 -> with(liveView) {
                swapCameraListener?.onSwapCamera()
            }
            4 -> liveView.handleActionClick()
            5 -> with(liveView) {
                selectAccessTypeListener?.onSelectAccessType()
            }
            6 -> with(liveView) {
                selectCoverImageListener?.onSelectCoverImage()
            }
            else -> with(liveView) {
                closeListener?.onClose()
            }
        }
    }
}
