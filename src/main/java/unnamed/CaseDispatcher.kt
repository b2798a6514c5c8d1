/*
 * Routes callbacks from several listener interfaces to one stored target, casting it to the class
 * each callback (and, for most callbacks, the caseId) selects and running that class's own logic
 * on its members. Refresh, dialog-click, SignalR message and both Rx subscribe callbacks branch on
 * caseId, with the else branch taking every id not listed. The date, image and join-button
 * callbacks ignore caseId and always use a single target type. The dispatcher keeps no state
 * beyond target and caseId, and every read and write goes to the target.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.microsoft.signalr.Action1
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.flow.userprofile.activity.LivePlaybackListActivity
import com.melnevex.garvato.flow.userprofile.activity.MyArticleActivity
import com.melnevex.garvato.flow.userprofile.activity.PersonalInfoActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.RelationshipSelectActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.melnevex.garvato.flow.userprofile.activity.ReviewServiceActivity
import com.melnevex.garvato.flow.userprofile.fragment.AcceptTermDialogFragment
import com.melnevex.garvato.flow.userprofile.fragment.BaseFollowFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileImageTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileReviewTabFragment
import com.melnevex.garvato.flow.village.adapter.RankItemViewHolder
import com.melnevex.garvato.flow.village.view.VillageRankItemView
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.KeyboardHelper
import com.melnevex.garvato.helper.KeyboardStatus
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.services.DatabaseContext
import com.melnevex.garvato.services.database.Province
import com.melnevex.garvato.services.database.ProvinceEntity
import com.melnevex.garvato.services.provider.NotificationProvider
import com.melnevex.garvato.services.provider.ToolsProvider
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.NotificationHub
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ImageCropper
import com.whiteelephant.monthpicker.MonthPickerDialog

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Calendar
import java.util.concurrent.Executors

/**
 * The target must be an instance of the type the chosen branch casts to. A mismatch throws
 * ClassCastException when the callback fires, not when the dispatcher is built, and the casts to
 * non-null types also fail on a null target.
 */
class CaseDispatcher(
    val target: Any?, // target class / object
    val caseId: Int
): ObservableOnSubscribe<Any>, FlowableOnSubscribe<Response>,
    MonthPickerDialog.OnDateSetListener,
    ImageCropper.SelectImageListener,
    VillageRankItemView.OnJoinButtonClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    SweetAlertDialog.OnSweetClickListener,
    Action1<Any> {

    /**
     * Calendar.MONTH is zero-based, and the picker's month goes into the calendar unchanged while
     * loadRevenue receives it plus one. For example, month 0 with selectedYear Y sets the calendar
     * title and then loads revenue for (1, Y).
     */
    override fun onDateSet(currentMonth: Int, selectedYear: Int) {
        with(this.target as RevenueActivity) {
            mSelectedCalendar.set(Calendar.YEAR, selectedYear)
            mSelectedCalendar.set(Calendar.MONTH, currentMonth)
            updateDateTitle(mSelectedCalendar)
            loadRevenue(currentMonth + 1, selectedYear)
        }
    }

    /**
     * If startCrop throws, cropping is skipped and the original source path is reported to
     * imageCropListener as a successful crop. When no listener is set, the failure is dropped.
     */
    override fun onImageSelect(sourceUri: Uri) {
        with(this.target as ImageCropper) {
            try {
                startCrop(sourceUri)
            } catch (e: Exception) {
                this.imageCropListener?.onImageCropSuccess(sourceUri.path)
            }
        }
    }

    override fun onJoinButtonClick() {
        with(this.target as RankItemViewHolder) {
            // Passes rank minus one, so the item showing rank 1 reports position 0 to the
            // adapter's listener.
            adapter.rankItemClickListener?.onRankItemClick(binding.rankItem.rank - 1)
            // village is read once into a local, so the null check and the id read see the same
            // value. Tracking runs only for a non-null village.
            val v = village
            if (v != null) {
                Trackers.gaTracker?.trackRankingVillageRegisterClick(v.id.toString())
            }
        }
    }

    override fun onRefresh() {
        // Each branch resets the screen's paging state before reloading, so the first request
        // fills an emptied list from page 0 instead of appending to old rows. Ids not listed here
        // fall to ProfileReviewTabFragment.
        when (this.caseId) {
            0 -> {
                with(this.target as LivePlaybackListActivity) {
                    isFirstPage = true
                    page = 0
                    adapter?.clear()
                    adapter?.notifyDataSetChanged()
                    loadLiveReplays()
                }
            }
            1 -> {
                with(this.target as MyArticleActivity) {
                    page = 0
                    isInitialLoad = true
                    articles.clear()
                    adapter?.notifyDataSetChanged()
                    loadArticles()
                }
            }
            3 -> {
                with(this.target as QaServiceActivity) {
                    page = 0
                    adapter?.clearInfo()
                    requestService()
                }
            }
            6 -> {
                with(this.target as RevenueSaveDataActivity) {
                    loadData()
                    // The refresh indicator is switched off as soon as loadData returns.
                    binding.value.swipeContainer.isRefreshing = false
                }
            }
            7 -> {
                with(this.target as ReviewServiceActivity) {
                    // Requires a non-null adapter and servicesModel. It clears the list, then
                    // reloads from page 0 for that service's id.
                    adapter!!.clearInfo()
                    page = 0
                    loadReviews(servicesModel!!.id, 20, page)
                }
            }
            9 -> {
                with(this.target as BaseFollowFragment) {
                    requestInfo()
                }
            }
            10 -> {
                with(this.target as ProfileArticleTabFragment) {
                    // The profile view model's refresh event fires first, and then the tab reloads
                    // its own list.
                    userProfileViewModel.refreshProfile.call()
                    refreshData()
                }
            }
            11 -> {
                with(this.target as ProfileImageTabFragment) {
                    // Same order as case 10, with the view model taken through
                    // userProfileViewModelLazy.
                    userProfileViewModelLazy.value.refreshProfile.call()
                    refreshData()
                }
            }
            else -> {
                with(this.target as ProfileReviewTabFragment) {
                    userProfileViewModel.refreshProfile.call()
                    refreshData()
                }
            }
        }
    }

    override fun invoke(m: Any) {
        // For SignalR messages, id 21 expects a String connection id and only logs it. Every other
        // id expects a NotificationResponse and casts the message to it.
        when (this.caseId) {
            21 -> {
                with(this.target as CenterHubData) {
                    AppUtils.logAdError("ConnectionId = ", m as String, AdLog, logTag)
                }
            }
            else -> {
                with(this.target as NotificationHub) {
                    val notificationResponse = m as NotificationResponse
                    AdLog.d("NotificationHub", "onReceivedInAppNotificationEvent, message = $notificationResponse")
                    val watcher = AppWatcher.getInstance()
                    // The notification is wrapped in a Bundle under the key notification_response
                    // and passed with state 20 to setWatchState along with the app watcher
                    // instance.
                    val bundle = Bundle().apply {
                        putParcelable("notification_response", notificationResponse)
                    }
                    AppUtils2.setWatchState(20, bundle, watcher)
                }
            }
        }
    }

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (this.caseId) {
            2 -> {
                with(this.target as PersonalInfoActivity) {
                    // Copies the edited text into the active user's summary, which is skipped when
                    // there is no user, then dismisses the dialog and closes the screen.
                    GarvaToApplication.activeUser.user?.summary = binding.edtEdit.getText()
                    sweetAlertDialog!!.dismissWithAnimation()
                    finish()
                }
            }
            4 -> {
                with(this.target as RelationshipSelectActivity) {
                    // Returns the adapter's current selection to the calling screen under
                    // relationship_type with RESULT_OK.
                    val intent = Intent().apply {
                        putExtra("relationship_type", adapter?.currentSelected)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            8 -> {
                with(this.target as AcceptTermDialogFragment) {
                    // The terms request starts before the dialog is dismissed.
                    requestTerm()
                    sweetAlertDialog?.dismiss()
                }
            }
            14 -> {
                // The target may be null here. The dialog is dismissed either way, and
                // onCancelAllowPermission runs only for a non-null listener.
                with(this.target as DialogHelper.SettingDialogListener?) {
                    sweetAlertDialog?.dismissWithAnimation()
                    this?.onCancelAllowPermission()
                }
            }
            15 -> {
                with(this.target as SweetAlertDialog.OnSweetClickListener?) {
                    // The shared error-dialog flag is cleared before the wrapped listener receives
                    // the click. The dialog is dismissed only after that listener returns.
                    DialogHelper.isErrorDialogShowing = false
                    AdLog.d("dialog", "confirmListener isErrorDialogShow = false")
                    this?.onClick(sweetAlertDialog)
                    sweetAlertDialog!!.dismiss()
                }
            }
            else -> {
                // Closes both the report bottom sheet and this dialog.
                with(this.target as ReportHelper) {
                    reportBottomSheet.dismiss()
                    sweetAlertDialog!!.dismiss()
                }
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Id 16 emits keyboard status changes for the target's activity, and every other id emits
        // the province list.
        when(this.caseId) {
            16 -> {
                emitter.apply {
                    with(this@CaseDispatcher.target as KeyboardHelper) {
                        val contentView: View = activity.findViewById(android.R.id.content)
                        val visibleListener = KeyboardVisibilityListener(contentView, emitter as ObservableEmitter<KeyboardStatus>)
                        contentView.viewTreeObserver.addOnGlobalLayoutListener(visibleListener)
                        // The layout listener is removed when the subscriber disposes, so nothing
                        // stays attached to the content view's tree after unsubscribing.
                        emitter.setCancellable { contentView.viewTreeObserver.removeOnGlobalLayoutListener(visibleListener) }
                    }
                }
            }
            else -> {
                emitter.apply {
                    with(this@CaseDispatcher.target as DatabaseContext) {
                        try {
                            // Provinces are read in NAME_TH order and emitted as one list followed
                            // by completion. A null store or result emits nothing, and any query
                            // exception goes to onError.
                            val list = entityStore
                                ?.select(Province::class)
                                ?.orderBy(ProvinceEntity.NAME_TH)
                                ?.get()
                                ?.toList()
                            if (list != null) {
                                onNext(list)
                                onComplete()
                            }
                        }
                        catch (ex: Exception) {
                            onError(ex)
                        }
                    }
                }
            }
        }
    }

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Id 19 sends a DELETE to notification/hide/all, and every other id sends one to
        // tools/cardoftheday. Each subscription creates its own single-thread executor and gets
        // the response through getOkHttpResponseListener. Cancelling shuts that executor down,
        // which stops new tasks but does not interrupt one already running.
        when(this.caseId) {
            19 -> {
                emitter.apply {
                    with(this@CaseDispatcher.target as NotificationProvider) {
                        val executor = Executors.newSingleThreadExecutor()
                        mRequest.delete("${apiUrl}/notification/hide/all")
                            .setExecutor(executor)
                            .build()
                            .getAsOkHttpResponse(getOkHttpResponseListener(emitter))
                        setCancellable { executor.shutdown() }
                    }
                }
            }
            else -> {
                emitter.apply {
                    with(this@CaseDispatcher.target as ToolsProvider) {
                        val executor = Executors.newSingleThreadExecutor()
                        mRequest.delete("${apiUrl}/tools/cardoftheday")
                            .setExecutor(executor)
                            .build()
                            .getAsOkHttpResponse(getOkHttpResponseListener(emitter))
                        setCancellable { executor.shutdown() }
                    }
                }
            }
        }
    }
}
