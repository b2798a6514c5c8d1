/*
 * Runs one post menu action chosen by type. 0 deletes the post, 1 and 2 show short pin and unpin
 * toasts, 3 clears the viewer flag and closes the viewer, and any other value shows the bottom
 * sheet menu.
 */
package unnamed

import android.widget.Toast
import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity

class ReadPostMenuAction(private val activity: BaseReadPostActivity, private val type: Int) : () -> Unit {

  override fun invoke() {
    when (type) {
      0 -> activity.viewModel.deletePost()
      1 -> Toast.makeText(activity, "pin post", 0).show()
      2 -> Toast.makeText(activity, "unpin post", 0).show()
      3 -> {
        activity.isViewerOpened = false
        activity.viewer.close()
      }
      else -> activity.showBottomSheetMenu()
    }
  }
}
