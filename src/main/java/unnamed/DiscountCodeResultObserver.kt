/*
 * Handles each result of a discount-code request for the fragment. Loading is passed to a loading
 * handler and failure to an error callback. On success, the empty placeholder and the loading view
 * are hidden. When the fragment returns a result, a code whose status is not VALID shows an
 * explanatory dialog and reloads the list. A valid code is sent back to the calling activity as an
 * extra, and the screen is then closed. Otherwise, the new item is inserted through the view
 * model, pushed to the adapter and shown at the top, and the input field is cleared.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment
import com.melnevex.garvato.flow.discountcode.fragment.DiscountCodeDialogCallback
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.services.model.enums.DiscountCodeStatus
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class DiscountCodeResultObserver(private val fragment: MyDiscountCodeFragment) : (Result<DiscountCodeListResponse>) -> Unit {
    override fun invoke(result: Result<DiscountCodeListResponse>) {
        // Both callbacks are built anew for every result, even on success, where neither is used.
        val errorCallback = AddDiscountCodeErrorCallback(fragment)
        val loadingCallback = LoadingHandler(fragment, 1)

        when (result) {
            is ResultSuccess -> {
                // This is a nullable cast, so a success that carries no item leaves this null, and
                // the list branch below then does nothing.
                val discountCodeItem = result.item as DiscountCodeListResponse?

                fragment.binding.txtEmptyPlaceholder.visibility = View.GONE
                fragment.loadingView.dismiss()

                if (fragment.returnsResult) {
                    if (result.item != null) {
                        val discountCodeObj = result.item as DiscountCodeListResponse
                        // A missing status counts as unusable, the same as any status that differs
                        // from VALID's value.
                        if (discountCodeObj.status == null || discountCodeObj.status != DiscountCodeStatus.VALID.value) {
                            // ใช้ได้กับแพคเกจอื่นๆ
                            Trackers.gaTracker?.trackDiscountCodeListAddedAndUnavailableEvent("${discountCodeObj.code}")

                            val garvatoDialogController = GarvatoDialogController(fragment.requireContext())
                            val dialogDetail = DialogDetailModel()
                            dialogDetail.imageResource = R.drawable.ic_avatar_sad
                            dialogDetail.imageHeight = 450
                            // Falls back to the generic message when the response has no reason,
                            // or only a blank one.
                            dialogDetail.titleString = if (discountCodeObj.reason.isNullOrBlank()) fragment.resources.getString(R.string.cant_use_code_with_service_but_can_use_other) else discountCodeObj.reason
                            dialogDetail.positiveText = fragment.getString(R.string.i_get_it)
                            dialogDetail.positiveCallback = DiscountCodeDialogCallback(fragment)
                            dialogDetail.positiveButtonColor = R.color.blue_dialog
                            garvatoDialogController.showSimpleDialog(dialogDetail)
                            // The list is reloaded even though this code cannot be applied to the
                            // current service.
                            fragment.refreshList()
                        } else {
                            // ใช้ได้
                            Trackers.gaTracker?.trackDiscountCodeListAddedAndAvailableEvent("${discountCodeObj.code}")

                            val intent = Intent()
                            intent.putExtra("DISCOUNT_CODE", discountCodeObj.code)
                            // setResult must come before the back press closes the activity, so
                            // the caller receives RESULT_OK with the code under the
                            // "DISCOUNT_CODE" key.
                            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                            fragment.requireActivity().onBackPressed()
                        }
                    }

                } else {
                    // This branch is reached only when the fragment does not return a result, and
                    // a null item is skipped without any feedback.
                    discountCodeItem?.let { it ->
                        it.let { discountCodeItem ->
                            fragment.viewModel.mapInsertItemToAdapter(discountCodeItem)
                            fragment.discountAdapter.updateData(fragment.viewModel.itemAdapter)
                            // Jumps to the first position and makes the list visible once the
                            // insert has been handed to the adapter.
                            fragment.binding.recyclerView.layoutManager?.scrollToPosition(0)
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            // Clearing the field after a successful add leaves it empty for the
                            // next code.
                            fragment.binding.edtDiscountCode.setText("")
                            Trackers.gaTracker?.trackDiscountCodeListAddEvent("${discountCodeItem.code}")
                        }
                    }
                }
            }
            is ResultFailed -> errorCallback.invoke(result.failed)
            is ResultLoading -> loadingCallback.invoke()
        }
    }
}
