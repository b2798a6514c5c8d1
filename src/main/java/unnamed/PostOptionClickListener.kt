/*
 * Turns a click in the post-option bottom sheet into an option event. Each branch dismisses the
 * sheet before notifying the listener the fragment finds, and nothing is sent when none is found.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.bottomsheet.PostOptionBottomSheetDialogFragment

class PostOptionClickListener(private val fragment: PostOptionBottomSheetDialogFragment, private val eventType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 means NOW and 1 means SCHEDULE; any other value, for example 2 or -1, falls
        // through to SAVE_DRAFT.
        when (eventType) {
            0 -> {
                fragment.dismiss()
                fragment.findListener()?.onOptionSelected(PostOptionBottomSheetDialogFragment.PostOptionEvent.NOW)
            }
            1 -> {
                fragment.dismiss()
                fragment.findListener()?.onOptionSelected(PostOptionBottomSheetDialogFragment.PostOptionEvent.SCHEDULE)
            }
            else -> {
                fragment.dismiss()
                fragment.findListener()?.onOptionSelected(PostOptionBottomSheetDialogFragment.PostOptionEvent.SAVE_DRAFT)
            }
        }
    }
}
