// DispatchingLambda3 kinds 17, 22, 23 and 27 (campaign list, donate button, flash-sale errors, reject question): another
// version of those screens that nothing builds; they read members the screens lack (RetryActionLambda, a public
// selectedCoin, an eager RejectQuestionActivity binding, FlashSaleServiceListViewModel._refreshing), so they stay out
// of the build.
package unnamed

import android.view.View
import android.widget.Toast
import com.melnevex.garvato.R
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignListActivity
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.fortune.flashsale.viewmodel.FlashSaleServiceListViewModel
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.services.model.enums.RepositoryStatus

/**
 * Handles a click by branch: branch 22 treats target as a DonateController, and every other branch
 * treats target as a RejectQuestionActivity. invokeOtherVersion(Any?) sends branches 22 and 27
 * here with obj cast to View.
 */
internal fun DispatchingLambda3.onClick(view: View) {
    when (branch) {
        22 -> {
            val donateController = target as DonateController
            val adapter = donateController.adapter
            // With no adapter yet, the click does nothing: there is no toast and no balance check.
            if (adapter != null) {
                val selectedCoin = adapter.selectedCoin
                // A selectedCoin of 0 means no coin is chosen. For example, selectedCoin 50 calls
                // checkBalance(50), while 0 shows the reminder toast instead.
                if (selectedCoin != 0) {
                    donateController.checkBalance(selectedCoin)
                } else {
                    // The literal 0 passed as the duration is Toast.LENGTH_SHORT.
                    Toast.makeText(
                        donateController.context,
                        donateController.context.resources.getString(R.string.please_select_coin_to_donate),
                        0
                    ).show()
                }
            }
        }
        else -> {
            val activity = target as RejectQuestionActivity
            // isBlank counts whitespace-only input as empty, so "   " shows the error and does not
            // call rejectQuestion.
            if (activity.binding.edtRejectQuestion.text.toString().isBlank()) {
                val edtRejectQuestion = activity.binding.edtRejectQuestion
                val string = activity.getString(R.string.required_field_error)
                // The required-field message is attached to the EditText itself, so it appears on
                // the field rather than as a toast.
                edtRejectQuestion.setError(string)
            } else if (activity.question != null) {
                activity.rejectQuestion()
            }
        }
    }
}

/** Kind 23 of DispatchingLambda3.invoke(Throwable?) and of invoke(Any?) (forwarded there with 20, 21 and 26). */
internal fun DispatchingLambda3.invokeOtherVersion(th: Throwable?) {
    // Only branch 23 reacts; every other branch returns without touching target.
    when (branch) {
        23 -> {
            val flashSaleServiceListViewModel = target as FlashSaleServiceListViewModel
            // A failure ends both the refresh and the data clearing, then publishes the throwable;
            // a null th is stored as error unchanged.
            flashSaleServiceListViewModel._refreshing.value = false
            flashSaleServiceListViewModel.isClearingData.value = false
            flashSaleServiceListViewModel.error.value = th
        }
    }
}

/** Kinds 17, 22, 23 and 27 of DispatchingLambda3.invoke(Any?). */
internal fun DispatchingLambda3.invokeOtherVersion(obj: Any?): Any? {
    // Every branch evaluates to Unit; the Any? return only satisfies the signature.
    return when (branch) {
        17 -> {
            // obj must be a Resource, and its status picks the UI step; LOADING, SUCCESS and ERROR
            // each cast target to CampaignListActivity.
            val resource = obj as Resource<*>
            when (resource.status) {
                RepositoryStatus.LOADING -> {
                    // While loading, the request's disposable joins the activity's container so it
                    // is disposed together with the screen's others; a null disposable is skipped.
                    val disposable = resource.disposable
                    if (disposable != null) {
                        (target as CampaignListActivity).disposable.add(disposable)
                    }
                }
                RepositoryStatus.SUCCESS -> {
                    val activity = target as CampaignListActivity
                    // Success first stops the pull-to-refresh spinner, hides the placeholder and
                    // closes the loading dialog, then appends the data.
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    activity.binding.placeholderView.hide()
                    activity.dismissLottieLoadingDialog()
                    // The unchecked cast only adapts the list to addData's parameter type; null
                    // data leaves the adapter unchanged.
                    val data = resource.data as List<Nothing>?
                    if (data != null) {
                        activity.campaignAdapter.addData(data)
                    }
                    val cardChatSupport = activity.binding.cardChatSupport
                    // The chat-support card animates in only while it is not yet visible and chat
                    // support is enabled, so a second success does not replay the animation.
                    if (cardChatSupport.visibility != View.VISIBLE && activity.isChatSupportEnabled) {
                        // The card starts at scale 0, becomes visible, then grows to full size
                        // over 250 ms after a 500 ms delay.
                        activity.binding.cardChatSupport.scaleX = 0.0f
                        activity.binding.cardChatSupport.scaleY = 0.0f
                        activity.binding.cardChatSupport.visibility = View.VISIBLE
                        activity.binding.cardChatSupport.animate().scaleX(1.0f).scaleY(1.0f).setDuration(250L).setStartDelay(500L).start()
                    }
                }
                RepositoryStatus.ERROR -> {
                    val activity = target as CampaignListActivity
                    // On error the spinner and dialog stop as on success, but the placeholder is
                    // not hidden; it shows the exception together with a
                    // RetryActionLambda(activity, 1) retry action.
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    activity.dismissLottieLoadingDialog()
                    activity.binding.placeholderView.showErrorPlaceholder(resource.exception, RetryActionLambda(activity, 1))
                }
                else -> {
                }
            }
            // Any other status falls through with no UI change.
            Unit
        }
            22, 27 -> {
                // Kinds 22 and 27 are clicks, so obj must be the clicked View.
                onClick(obj as View)
                Unit
            }
            23 -> {
                // Kind 23 carries a failure; the Throwable? cast lets a null obj through to the
                // Throwable overload.
                invokeOtherVersion(obj as Throwable?)
                Unit
            }
        else -> Unit
    }
}
