/*
 * Dispatches read-post screen callbacks by mode. Modes 0 and 3 handle errors, modes 1 and 4 handle
 * results, and mode 2 submits a loaded list. Any other mode passes the number, as an Int, to
 * donatePost. Result handlers build an error handler whose mode is three lower: mode 1 uses mode
 * 0, and mode 4 uses mode 3.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.readpost.activity.ReadPostV2Activity
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class ReadPostResultLambda(
   private val activity: ReadPostV2Activity,
   private val mode: Int
) : (Any?) -> Unit {
   override fun invoke(p1: Any?) {
      when (mode) {
         // Because of the cast, this resolves to the Throwable overload below, not back to this
         // method.
         0 -> invoke(p1 as Throwable)
         1 -> onResult(p1)
         2 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Nothing>
            activity.run {
               // The list is ignored while comments are shown.
               if (!showComment) {
                  dismissLoadingDialog()
                  adapter.submitList(list)
               }
            }
         }
         3 -> invoke(p1 as Throwable)
         4 -> onResult(p1)
         else -> activity.viewModel.donatePost((p1 as Number).toInt())
      }
   }

   fun onResult(result: Any?) {
      // From invoke, only modes 1 and 4 reach here. Any mode other than 1 runs the donation
      // branch.
      if (mode == 1) {
         activity.run {
            val errorBlock = ReadPostResultLambda(activity, 0)
            val loadingBlock = ReadPostActionLambda(activity, 0)
            when (result) {
               is ResultSuccess<*> -> {
                  if (showComment) {
                     finish()
                     onCommentClicked()
                  }
               }
               is ResultFailed -> errorBlock.invoke(result.failed)
               is ResultLoading -> loadingBlock.invoke()
            }
         }
      } else {
         val errorBlock = ReadPostResultLambda(activity, 3)
         when (result) {
            is ResultSuccess<*> -> {
               // The comparison with true also rejects a null or non-Boolean item.
               if (result.item == true) {
                  activity.run {
                     viewModel.getPostById(postId)
                     donateController.showThankYouDialog()
                  }
               }
            }
            is ResultFailed -> errorBlock.invoke(result.failed)
         }
      }
   }

   fun invoke(error: Throwable) {
      // Mode 0 errors go to the activity's own dialog. Any other mode hides the donation loading
      // state and shows a response error dialog.
      if (mode == 0) {
         activity.run {
            dismissLoadingDialog()
            showErrorDialog(error)
         }
      } else {
         activity.donateController.hideLoading()
         GarvatoDialogController(activity).showResponseErrorDialog(error)
      }
   }
}
