/*
 * Pre-draw hook that starts the fragment's postponed enter transition just before the view is
 * drawn.
 */
package unnamed

import android.view.ViewTreeObserver
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ContentPostBottomSheetDialogFragment

// Starts the fragment's postponed enter transition before the next draw.
class PostponedTransitionListener(
    val fragment: ContentPostBottomSheetDialogFragment,
    val kind: Int,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        when (kind) {
            1 -> fragment.startPostponedEnterTransition()
            else -> fragment.startPostponedEnterTransition()
        }
        // Returning true lets the current draw go ahead.
        return true
    }
}
