/*
 * Callbacks that MyDiscountCodeFragment wires to its discount code flows. DiscountCodesObserver
 * reacts to list load results by updating the pull-to-refresh spinner, the adapter and the empty
 * placeholder, then calls addCodeImmediately on success. AddDiscountCodeErrorCallback reports a
 * failed code add and shows the server's error message in a dialog. AttachObserverCallback closes
 * a dialog and opens the contact screen through the fragment's launcher.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.DialogCallback
import android.app.Dialog
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.data.model.UserContractType
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class DiscountCodesObserver(
    private val fragment: MyDiscountCodeFragment
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        // The input must be a Result; loading, success and failure each get a branch, and any
        // other subtype is ignored.
        val response = (result as Result<*>)
        when {
            response is ResultLoading -> LoadingHandler(fragment, 0).invoke()
            response is ResultSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val responselist = response.item as List<Nothing>?
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                // Maps the page into viewModel.itemAdapter, which the next line hands to the
                // adapter, so this call must come first.
                fragment.viewModel.mapItemToAdapter(responselist ?: listOf(), fragment.returnsResult)
                fragment.discountAdapter.updateData(fragment.viewModel.itemAdapter)

                if (fragment.viewModel.getCurrentPage() == 0) {
                    // A null list counts as not empty, so on page 0 the placeholder shows only for
                    // a non-null empty list; any later page hides it.
                    val isEmptyListResult = responselist?.isEmpty() ?: false
                    if (isEmptyListResult) fragment.binding.txtEmptyPlaceholder.visibility = View.VISIBLE else fragment.binding.txtEmptyPlaceholder.visibility = View.GONE
                } else {
                    fragment.binding.txtEmptyPlaceholder.visibility = View.GONE
                }

                fragment.addCodeImmediately()
            }
            response is ResultFailed -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                fragment.showErrorDialog()
            }
        }
    }

}

class AddDiscountCodeErrorCallback(
    private val fragment: MyDiscountCodeFragment
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        fragment.loadingView.dismiss()
        Trackers.gaTracker?.trackDiscountCodeListAddFailEvent(fragment.binding.edtDiscountCode.text.toString())
        // A null message becomes the text "null" before parsing; if no error model results, the
        // title is null and errorCode reads "null".
        val errorModel = ErrorHelper.getErrorModel(exception.message.toString())
        val errorData = errorModel?.error
        GarvatoDialogController(fragment.requireContext()).showSimpleDialog(
            DialogDetailModel().apply {
                imageResource = R.drawable.ic_avatar_sad
                imageHeight = 450
                titleString = errorData?.message
                positiveText = fragment.getString(R.string.i_get_it)
                positiveCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) = dialog.dismiss()
                }
                positiveButtonColor = R.color.blue_dialog
                errorCode = errorData?.errorCode.toString()
            }
        )
    }

}

class AttachObserverCallback(
    private val fragment: MyDiscountCodeFragment
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        // The contact screen is asked for a phone contract, and its result returns through
        // discountCodeLauncher.
        val contractIntent = Intent(fragment.requireContext(), RevenueSaveContactActivity::class.java).apply {
            putExtra("KEY_CONTRACT_TYPE", UserContractType.PHONE)
        }
        fragment.discountCodeLauncher.launch(contractIntent)
    }

}
