/*
 * Routes one argument to one of many small callbacks, chosen by the integer case id given at
 * construction. This lets a single class act as a one-argument function for screens, view models,
 * Rx retry helpers and service contexts. The public invoke casts the argument and passes it to a
 * private overload picked by type. Overloads shared by several ids switch on the same id again to
 * choose the behaviour and the class of the stored target. The target is held untyped and cast
 * inside each branch, so an id paired with a target of another class fails with a
 * ClassCastException at call time. Some branches return a value (an Rx source, a Boolean or a
 * string), while others return Unit.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.extension.errorCode
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewState
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.register.activity.RegisterActivity
import com.melnevex.garvato.flow.lottery.activity.LotteryActivity
import com.melnevex.garvato.flow.lottery.fragment.CheckLotteryFragment
import com.melnevex.garvato.flow.lottery.model.LotteryDateModel
import com.melnevex.garvato.flow.quiz.viewmodel.QuizListViewModel
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.search.base.NetWorkState
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchSuggestViewModel
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.activity.BaseProfileEditAddItemActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankVnActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment
import com.melnevex.garvato.flow.userprofile.model.MyRevenueDetailModel
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.helper.RxRetryWithAuthIfNeeded
import com.melnevex.garvato.services.helper.RxRetryWithMicroServiceAuthIfNeeded
import com.melnevex.garvato.services.model.MicroServiceModel
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import kotlinx.coroutines.launch
import okhttp3.Response
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Arity 1 is passed to Lambda so the object reports one parameter. Target and caseId are fixed for
 * the object's life, so each instance always runs the same branch.
 */
class DispatchLambda2(
    private val target: Any,
    private val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each id maps to exactly one branch. Any id outside 0 to 26, negatives included, falls to
        // the last branch, which treats the argument as a KClass. Ids 1 and 3 share the Boolean
        // overload and 10 and 22 share the Unit overload, so those overloads check caseId again.
        return when (caseId) {
            0 -> handleError(p1 as Throwable)
            1 -> invoke(p1 as Boolean)
            2 -> invoke(p1 as LiveUnlockViewState?)
            3 -> invoke(p1 as Boolean)
            4 -> handleResult(p1 as Result<*>)
            5 -> invoke(p1 as String?)
            6 -> invoke(p1 as LotteryDateModel)
            7 -> handleError(p1 as Throwable)
            8 -> handleError(p1 as Throwable)
            9 -> handleResult(p1 as Result<*>)
            10 -> invoke(p1 as Unit)
            11 -> showSearchError(p1 as Error)
            12 -> showSearchError(p1 as Error)
            13 -> invoke(p1 as View)
            14 -> invoke(p1 as Resource<*>)
            15 -> invoke(p1 as List<Uri>)
            16 -> invoke(p1 as List<Uri>)
            17 -> invoke(p1 as Dialog)
            18 -> invoke(p1 as UserModel?)
            19 -> invoke(p1 as Response)
            20 -> invoke(p1 as MicroServiceModel)
            21 -> checkBlacklistPayment(p1 as UserModel)
            22 -> invoke(p1 as Unit)
            23 -> retryWithAuth(p1 as Throwable)
            24 -> retryWithAuth(p1 as Throwable)
            25 -> handleError(p1 as Throwable)
            // Used when rendering the target collection's elements. An element that is the
            // collection itself is written as a placeholder, because calling its toString would
            // recurse without end. A null element prints as "null", since toString on a nullable
            // value returns that text.
            26 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            else -> invoke(p1 as KClass<*>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleError(p1: Throwable) {
        when (caseId) {
            0 -> {
                // Only a throwable with exactly this message is turned into a value. The emitter
                // gets "Skip" and then completes, so the stream ends normally instead of with an
                // error. Any other throwable is ignored here and nothing is emitted.
                if (p1.message == "Cancel suggest dialog") {
                    val emitter = target as ObservableEmitter<Any>
                    emitter.onNext("Skip")
                    emitter.onComplete()
                }
            }
            7 -> {
                val viewModel = target as QuizListViewModel
                // Refreshing is cleared first so the loading indicator stops even though no list
                // arrived. The user sees a generic localized message while the throwable itself
                // goes only to the log.
                viewModel._refreshing.value = false
                viewModel._errorMessage.value = viewModel.localizedStringHelper.getString(R.string.notification_dialog_error_message)
                AdLog.w("QuizListViewModel", "Failed to fetch quiz list", p1)
            }
            8 -> {
                val fragment = target as InputReferralCodeDialogFragment
                // The button is re-enabled and the field emptied so another code can be typed. The
                // shown text comes from the throwable, with the code-used string passed as the
                // default.
                fragment.enableButton(true)
                fragment.binding.referralCodeEdittext.setText("")
                fragment.binding.errorMessageTextView.text = p1.getErrorMessage(fragment.resources.getString(R.string.referral_apply_code_used))
                fragment.binding.errorMessageTextView.visible()
                p1.printStackTrace()
            }
            25 -> {
                // Failures while stopping the hub connection are only logged, under the hub's own
                // log tag; nothing is rethrown.
                AppUtils.logAdError("mConnection?.stop() error = ", p1.message, AdLog, (target as CenterHubData).logTag)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: Boolean) {
        when (caseId) {
            // Any value finishes this activity together with every activity below it in the same
            // task; the Boolean is not read.
            1 -> {
                (target as EasterEggActivity).finishAffinity()
            }
            3 -> {
                // Only false closes the SignalR connection progress; true leaves it showing.
                if (!p1) {
                    (target as ScheduleLiveActivity).closeProgressConnectSignalR()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: LiveUnlockViewState?) {
        val activity = target as LiveUnlockActivity
        // A null state, a null event or a null result from getContentIfNotHandled means no dialog.
        // The dialog is launched in lifecycleScope, so the coroutine is cancelled when the
        // activity is destroyed.
        if (p1?.coinNotEnough?.getContentIfNotHandled() != null) {
            activity.lifecycleScope.launch {
                GarvatoDialogController(activity)
                    .showDialogAddCoin(
                        activity.getString(R.string.coin_not_enough),
                        "live",
                        object : DialogCallback {
                            // The "live" extra tells the payment screen which feature sent the
                            // user, matching the tag given to the dialog.
                            override fun onClick(dialog: Dialog) {
                                // The payment screen opens and this activity is finished.
                                activity.startActivity(Intent(activity, PortuneActivity::class.java).putExtra("portune_feature", "live"))
                                dialog.dismiss()
                                activity.finish()
                            }
                        },
                        null
                    )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: String?) {
        val activity = target as LotteryActivity
        // The title and the datesLoaded flag follow the mode string. Any other value, null
        // included, changes neither of them.
        if (p1 == "result") {
            activity.binding.toolbarView.txtTitleToolbar.text = activity.resources.getString(R.string.lottery_result)
            activity.datesLoaded = true
        } else if (p1 == "check") {
            activity.datesLoaded = false
            activity.binding.toolbarView.txtTitleToolbar.text = activity.resources.getString(R.string.lottery_check_prize)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: LotteryDateModel) {
        val fragment = target as CheckLotteryFragment
        // Both values are turned into strings, so if drawId or title is null the stored input
        // becomes the text "null".
        fragment.numberInput = p1.drawId.toString()
        fragment.dateInput = p1.title.toString()
    }

    @Suppress("UNCHECKED_CAST")
    private fun retryWithAuth(p1: Throwable): ObservableSource<*> {
        when (caseId) {
            23 -> {
                val helper = target as RxRetryWithAuthIfNeeded<*>
                // The counter is raised before the check. Starting from 0 with maxRetries 2, the
                // first and second errors are retried through getObservable, while the third is
                // re-emitted as an error, which ends retrying. The count lives on the helper, so
                // it is shared by every error that helper sees.
                helper.retryCount += 1
                val observable = if (helper.retryCount <= helper.maxRetries) {
                    helper.getObservable(p1)
                } else {
                    Observable.error<Throwable?>(p1)
                }
                return observable
            }
            else -> {
                // Id 24 lands here and uses the same counting as id 23, applied to the
                // micro-service helper.
                val helper = target as RxRetryWithMicroServiceAuthIfNeeded<*>
                helper.retryCount += 1
                val observable = if (helper.retryCount <= helper.maxRetries) {
                    helper.getObservable(p1)
                } else {
                    Observable.error<Throwable?>(p1)
                }
                return observable
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: Unit) {
        when (caseId) {
            22 -> {
                // The Unit value only signals that the save finished; the log reads the user id
                // from the target model.
                AdLog.d("database", "saveUserPrivate userId = ${(target as UserPrivateModel).userId}")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showSearchError(error: Error) {
        when (caseId) {
            11 -> {
                val viewModel = target as SearchResultViewModel
                // The current state is copied with only the result status switched to ERROR, so
                // all other fields survive. The popup is shown after the new state is set.
                viewModel.setState(viewModel.getCurrentState().copy(searchResultState = NetWorkState.ERROR))
                viewModel.showErrorPopupMessage(error)
            }
            12 -> {
                val viewModel = target as SearchSuggestViewModel
                // The suggest load is marked finished so its loading state ends even though the
                // request failed.
                viewModel.setState(viewModel.getCurrentState().copy(loadingSuggestFinish = true))
                viewModel.showErrorPopupMessage(error)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleResult(result: Result<*>) {
        when (caseId) {
            4 -> {
                val activity = target as RegisterActivity
                // Loading shows the lottie dialog, and success and failure both dismiss it. On
                // success, a null item skips setCurrentUser, but finishRegister still runs.
                if (result is ResultLoading) activity.showLottieLoadingDialog()
                if (result is ResultSuccess) {
                    val user = result.item as RegisterData?
                    activity.dismissLottieLoadingDialog()
                    if (user != null) {
                        activity.setCurrentUser(user)
                    }
                    activity.finishRegister()
                }
                if (result is ResultFailed) {
                    val error = result.failed
                    activity.dismissLottieLoadingDialog()
                    // On failure the login state is cleared. An error code of "409" gets the fixed
                    // already-exists message; any other code shows the error's own message with a
                    // generic default.
                    activity.clearLoginState()
                    if (error.errorCode == "409") {
                        activity.showErrorDialog(activity.resources.getString(R.string.email_already_exits))
                    } else {
                        activity.showErrorDialog(error.getErrorMessage(activity.resources.getString(R.string.notification_dialog_error_message)))
                    }
                }
            }
            9 -> {
                val bottomSheet = target as ReportUserBottomSheetDialog
                // The progress bar only appears here; the success and failure branches below hide
                // it.
                if (result is ResultLoading) bottomSheet.binding.progressBarCategories.visibility = View.VISIBLE
                if (result is ResultSuccess) {
                    val categories = result.item as List<Nothing>?
                    bottomSheet.binding.progressBarCategories.visibility = View.GONE
                    bottomSheet.binding.recyclerViewCategories.visibility = View.VISIBLE
                    // A null list is replaced by an empty one so the adapter is still called. If
                    // the adapter is null nothing is added, yet the list view is still shown.
                    bottomSheet.categoryAdapter?.addReportList(categories ?: emptyList())
                }
                if (result is ResultFailed) {
                    result.failed
                    // On failure only the spinner is hidden; the category list keeps whatever it
                    // showed before.
                    bottomSheet.binding.progressBarCategories.visibility = View.GONE
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: View) {
        val activity = target as BaseProfileEditAddItemActivity
        // The add screen receives this activity's topic code. Its reply comes back through the
        // activity-result callback under addSkillRequest.
        val intent = Intent(activity, AddProfileItemActivity::class.java)
        intent.putExtra("topic_type", activity.topicType.code)
        activity.startActivityForResult(intent, activity.addSkillRequest)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: Resource<*>) {
        val activity = target as RevenueDetailActivity
        // Success and error both hide the spinner and show the summary, and on error the summary
        // keeps its earlier text. A null data or revenue model sets the text to null. Any other
        // status leaves the views unchanged.
        when (val status = p1.status) {
            RepositoryStatus.SUCCESS -> {
                activity.binding.txtRevenueSummary.visibility = View.VISIBLE
                activity.binding.loadingBalance.visibility = View.GONE
                activity.binding.txtRevenueSummary.text = (p1.data as MyRevenueDetailModel?)?.revenueModel?.getOverallRevenue()
            }
            RepositoryStatus.LOADING -> {
                activity.binding.txtRevenueSummary.visibility = View.GONE
                activity.binding.loadingBalance.visibility = View.VISIBLE
            }
            RepositoryStatus.ERROR -> {
                activity.binding.txtRevenueSummary.visibility = View.VISIBLE
                activity.binding.loadingBalance.visibility = View.GONE
                // An error dialog appears only when an exception is attached; without one, the
                // views are simply restored.
                p1.exception?.let { error ->
                    GarvatoDialogController(activity).showErrorDialogByErrorCode(error, activity.disposable, null, null)
                }
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: List<Uri>) {
        // Only the first picked URI is used, and an empty list does nothing. Id 15 hands it to
        // BankImageLoadSuspend and id 16 to launchGallery, both inside the activity's
        // lifecycleScope.
        val uri = p1.firstOrNull()
        if (uri != null) {
            when (caseId) {
                15 -> {
                    val activity = target as RevenueSaveBookBankActivity
                    activity.lifecycleScope.launch { BankImageLoadSuspend(activity, uri) }
                }
                else -> {
                    val activity = target as RevenueSaveBookBankVnActivity
                    activity.lifecycleScope.launch { activity.launchGallery(uri) }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: Dialog) {
        // The later-click event is tracked before the wrapped callback runs. If the tracker is
        // null, tracking is skipped but the callback still runs.
        Trackers.gaTracker?.trackVerifyEmailLaterClickEvent(EventVerifyEmailPlacementEnum.HOME)
        (target as DialogCallback).onClick(p1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: UserModel?) {
        if (p1 != null) {
            val fragment = target as ProfileAboutMeTabFragment
            // Data is bound only while the fragment is added, has a context and is not detached,
            // since a response can arrive after it left. A null user changes nothing and leaves
            // the refresh spinner as it is.
            if (fragment.context != null && !fragment.isDetached && fragment.isAdded) {
                fragment.initData(p1)
                fragment.binding.invalidateAll()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * The response body is not read; it only triggers a fresh fetch of the current user, whose
     * result is returned.
     */
    private fun invoke(p1: Response) = (target as AppContext).mUserContext.me()

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: MicroServiceModel): Any {
        (target as MicroServiceContext).injectToken(p1)
        return Observable.just(p1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun checkBlacklistPayment(p1: UserModel): Any {
        // Users who are not global testers trigger the blacklist callback. Both kinds of user are
        // still passed on unchanged.
        if (!p1.isGlobalTester) {
            (target as CoinCheckingListener).onBlacklistPayment()
        }
        return Observable.just(p1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(p1: KClass<*>): Boolean {
        // Returns true only when the given class equals the target class. KClass equality is
        // exact, so subclasses do not match.
        return p1 == target as KClass<*>
    }
}
