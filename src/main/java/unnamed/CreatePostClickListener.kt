/*
 * Maps one click listener to three create-post actions chosen by variant: 0 acts as the back
 * button, 1 asks the activity's view model to create or update the post, and any other value opens
 * the post option sheet.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.bottomsheet.PostOptionBottomSheetDialogFragment

internal class CreatePostClickListener(
    private val activity: CreatePostV2Activity,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.viewModel.createOrUpdatePost()
            }
            else -> {
                // A new sheet is shown on each click, tagged with its class name.
                PostOptionBottomSheetDialogFragment().show(
                    activity.supportFragmentManager,
                    "PostOptionBottomSheetDialogFragment"
                )
            }
        }
    }
}
