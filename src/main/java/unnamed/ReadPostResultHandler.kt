/*
 * Handles ReadPostFullVersionActivity callbacks by caseId: case 0 submits a list and scrolls to
 * the saved position, case 1 hides the donate loading and shows an error dialog, case 2 handles a
 * donate Result, and any other id starts a donation with the number as an Int.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.readpost.activity.ReadPostFullVersionActivity
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class ReadPostResultHandler(private val activity: ReadPostFullVersionActivity, private val caseId: Int) : (Any?) -> Unit {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?) {
      when (caseId) {
         0 -> {
            activity.adapter.submitList(p1 as List<Nothing>)
            activity.binding.recyclerView.smoothScrollToPosition(activity.viewModel.scrollToPosition)
         }
         1 -> {
            val error = p1 as Throwable
            activity.donateController.hideLoading()
            GarvatoDialogController(activity).showResponseErrorDialog(error)
         }
         2 -> {
            val result = p1 as Result<*>
            val errorHandler = ReadPostResultHandler(activity, 1)
            if (result is ResultSuccess) {
               // Only an item equal to true reloads the post and thanks the user; false or null
               // does nothing.
               if (result.item as Boolean? == true) {
                  val viewModel = activity.viewModel
                  val currentFeedModel = activity.viewModel.currentFeedModel
                  viewModel.getPostById(currentFeedModel?.id.toString())
                  activity.donateController.showThankYouDialog()
               }
            } else if (result is ResultFailed) {
               // Failures go through a case-1 instance, so the loading is hidden before the error
               // dialog appears.
               errorHandler.invoke(result.failed)
            }
         }
         else -> activity.viewModel.donatePost((p1 as Number).toInt())
      }
   }
}
