/*
 * Turns a View into its ReportFeedPostBottomSheetBinding by calling bind on it, and never returns
 * null despite the nullable type.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.ReportFeedPostBottomSheetBinding

object ReportFeedPostBindingFunction : Function1<View, ReportFeedPostBottomSheetBinding?> {
    override fun invoke(view: View): ReportFeedPostBottomSheetBinding {
        return ReportFeedPostBottomSheetBinding.bind(view)
    }
}
