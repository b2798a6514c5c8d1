package unnamed

import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.flow.home.createpost.activity.EditImagesCaptionActivity

/** Refreshes the changed item of the caption adapter without animation. */
class EditCaptionItemChangedAction(val activity: EditImagesCaptionActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Reaches the activity's adapter through its static accessor. position is the item to
        // rebind.
        activity.mAdapter.notifyItemChangedNoAnimation(position)
    }
}
