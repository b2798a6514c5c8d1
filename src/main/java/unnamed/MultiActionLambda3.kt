/*
 * Packs many unrelated one-argument callbacks into one class: the integer kind picks the
 * behaviour, and receiver and argument hold the two captured values, cast to whatever types that
 * kind expects. The generic invoke(Any?) is the entry point. It casts its parameter and either
 * acts inline or forwards to a typed helper for clicks, dialog setup, SignalR status, single-event
 * delivery, analytics parameters, errors or integer values. Each helper switches on kind again,
 * and its else branch serves every kind routed there without a case of its own. So kind, receiver
 * and argument must agree, or a cast throws ClassCastException. No state is kept beyond the three
 * constructor values.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.R
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.dialog.common.SettingArticlePriceBottomSheetDialog
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.account.activity.DisableAccountActivity
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.donate.DonateCustomViewListener
import com.melnevex.garvato.flow.donate.DonateTellerView
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.qa.QaWaitingAnswerFragment
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.SignalRStatus
import com.melnevex.garvato.utils.ResultLoading
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument lambda; [kind] selects the behaviour, [receiver] and [argument] are the captured values.
 */
class MultiActionLambda3(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Handles clicks for kinds 10, 14, 22 and 23; the clicked view itself is never read. Kind 14
     * forwards to the donate listener, while 22 and the else branch (kinds 10 and 23) start a new
     * screen from the receiver activity.
     */
    fun onClick(it: View) {
        when (this.kind) {
            14 -> {
                (this.receiver as DonateCustomViewListener).onDonateClick(this.argument as DonateTellerView)
            }
            22 -> {
                val intent =
                    Intent(this.receiver as AnswerQuestionActivity, ProfileEditActivity::class.java)
                // The safe call yields a null user_id extra when the question carries no user
                // info; the intent is still started.
                val questionUserInfoModel = (this.argument as QuestionModel).questionUserInfoModel
                intent.putExtra("user_id", questionUserInfoModel?.userId)
                intent.putExtra("enable_edit", true)
                intent.putExtra("show_only_private_info", true)
                intent.putExtra("preview_only", true)
                (this.receiver as AnswerQuestionActivity).startActivity(intent)
            }
            else -> {
                // Kinds 10 and 23 land here: the argument must be a LatLng, passed as a parcelable
                // extra together with VIEW_ONLY set to true.
                val intent = Intent(this.receiver as WatchAnswerActivity, ServiceLocationActivity::class.java)
                intent.putExtra("LAT_LONG", this.argument as LatLng)
                intent.putExtra("VIEW_ONLY", true)
                (this.receiver as WatchAnswerActivity).startActivity(intent)
            }
        }
    }

    /**
     * Fills the SimpleDialogModel in place for kinds 5, 8, 12, 17, 24, 25 and 27. Most of these
     * build the same error dialog: the receiver is the Throwable whose message becomes the title,
     * falling back to the "something went wrong" string, and the argument is the activity or
     * fragment used only to read strings. The message is set empty on purpose so that no second
     * text line is taken from elsewhere.
     */
    fun configureDialog(it: SimpleDialogModel) {
        when (this.kind) {
            5 -> {
                it.imageResId = R.drawable.phon_priority_qa_avatar
                val main = this.argument as MainActivity
                it.title = (this.receiver as Throwable).getErrorMessage(
                    main.getString(R.string.something_went_wrong)
                )
                it.message = ""
                it.positiveTitle = main.getString(R.string.i_get_it)
            }
            12 -> {
                it.imageResId = R.drawable.phon_priority_qa_avatar
                val activity = this.argument as ChatActivity
                it.title = (this.receiver as Throwable).getErrorMessage(
                    activity.getString(R.string.something_went_wrong)
                )
                it.message = ""
                it.positiveTitle = activity.getString(R.string.i_get_it)
            }
            24 -> {
                it.imageResId = R.drawable.phon_priority_qa_avatar
                val fragment = this.argument as QaWaitingAnswerFragment
                it.title = (this.receiver as Throwable).getErrorMessage(
                    fragment.getString(R.string.something_went_wrong)
                )
                it.message = ""
                it.positiveTitle = fragment.getString(R.string.i_get_it)
            }
            25 -> {
                it.imageResId = R.drawable.phon_priority_qa_avatar
                val fragment = this.argument as QaHoroboxItemsFragment
                it.title = (this.receiver as Throwable).getErrorMessage(
                    fragment.getString(R.string.something_went_wrong)
                )
                it.message = ""
                it.positiveTitle = fragment.getString(R.string.i_get_it)
            }
            // Kind 8 swaps the roles: the receiver is the activity, and the argument is a nullable
            // user whose nickname fills the title format, so a null user passes null into the
            // format. Positive is Cancel and negative confirms the deletion, with the button
            // priority set to HIGH.
            8 -> {
                val activity = this.receiver as DisableAccountActivity
                it.title = activity.getString(
                    R.string.delete_account_dialog_delete_title,
                    (this.argument as UserModel?)?.nickname
                )
                it.message = activity.getString(R.string.delete_account_dialog_delete_message)
                it.imageResId = R.drawable.ic_avatar_sad
                it.priorityButton = PriorityThemeButtonDialog.HIGH
                it.positiveTitle = activity.getString(R.string.cancel)
                it.negativeTitle = activity.getString(R.string.delete_account_dialog_delete_confirm)
            }
            17 -> {
                it.imageResId = R.drawable.ic_avatar_sad
                val activity = this.receiver as TellerCategoriesActivity
                it.title = activity.getString(R.string.common_sorry_label)
                // The argument is an optional message. For example, an argument of "Server busy"
                // shows that text, while null falls back to the common API error description.
                it.message = this.argument as String? ?: activity.getString(R.string.common_api_error_description_label)
                it.positiveTitle = activity.getString(R.string.common_acknowledge_button)
            }
            else -> {
                // In the shown dispatch only kind 27 reaches this branch, and it is built by
                // invoke(Throwable?) below for a failed notification action.
                it.imageResId = R.drawable.phon_priority_qa_avatar
                val activity = this.argument as MainNotificationActivity
                it.title = (this.receiver as Throwable).getErrorMessage(
                    activity.getString(R.string.something_went_wrong)
                )
                it.message = ""
                it.positiveTitle = activity.getString(R.string.i_get_it)
            }
        }
    }

    /**
     * Maps a SignalR connection status onto the UI. Kind 13 drives the chat tab, and the else
     * branch serves kinds 11 and 29 and above. Statuses other than retrying, connected, error and
     * disconnected are ignored.
     */
    fun onSignalRStatusChanged(connectionStatus: SignalRConnectionStatus) {
        when (this.kind) {
            13 -> {
                val fragment = this.receiver as MainChatTabFragment
                when (connectionStatus.status) {
                    SignalRStatus.STILL_RETRY_CONNECT -> fragment.binding.signalRStatusView.showLoading()
                    SignalRStatus.CONNECTED -> {
                        fragment.binding.signalRStatusView.showSuccess()
                        // The hub data is used only once the connection is up, so the chat hub is
                        // set up again on every CONNECTED status received.
                        fragment.initChatHub(argument as CenterHubData)
                    }
                    SignalRStatus.ERROR, SignalRStatus.DISCONNECTED -> fragment.binding.signalRStatusView.showError()
                    else -> Unit
                }
            }
            else -> {
                val activity = this.receiver as BaseLiveActivity
                when (connectionStatus.status) {
                    // mSignalRStatusView is nullable, so the indicator updates are skipped when it
                    // is absent, while the connection callbacks below still run.
                    SignalRStatus.STILL_RETRY_CONNECT -> activity.mSignalRStatusView?.showLoading()
                    SignalRStatus.CONNECTED -> {
                        // The live and video-call bindings get the hub data before the activity is
                        // told the connection is up, and the indicator turns to success last.
                        activity.bindLive(argument as CenterHubData)
                        activity.bindVideoCall(argument as CenterHubData)
                        activity.onSignalRConnection(true)
                        activity.mSignalRStatusView?.showSuccess()
                    }
                    SignalRStatus.ERROR, SignalRStatus.DISCONNECTED -> {
                        activity.onSignalRConnection(false)
                        activity.mSignalRStatusView?.showError()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Delivers a value to the wrapped observer at most once per pending flag. compareAndSet(true,
     * false) lets only the first caller after the flag was set pass, so repeated or concurrent
     * calls see false and drop the value. Kind 6 uses the SingleLiveEvent from the custom package,
     * and kind 7 the one from the extension package.
     */
    fun dispatchSingleEvent(it: Any?) {
        when (this.kind) {
            6 -> {
                if ((this.receiver as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (this.argument as Observer<Any?>).onChanged(it)
                }
            }
            else -> {
                if ((this.receiver as com.melnevex.garvato.extension.SingleLiveEvent<*>).pending.compareAndSet(
                        true,
                        false
                    )
                ) {
                    (this.argument as Observer<Any?>).onChanged(it)
                }
            }
        }
    }

    /**
     * Writes analytics parameters into the given map for kinds 0 to 4, overwriting any existing
     * keys with the same names. Kind 0 reads a link item and takes action_url from the current
     * text of the StringBuilder argument. Kinds 1 to 4 record the widget id and title plus fields
     * of the nullable item argument.
     */
    fun trackEvent(it: MutableMap<String, Any?>) {
        when (this.kind) {
            0 -> {
                val widget = this.receiver as WidgetLinkItemModel

                it["id"] = widget.id.toString()
                it["title"] = widget.title
                it["type"] = widget.mediaType
                it["action_url"] = (this.argument as StringBuilder).toString()
            }
            1 -> {
                val widget = this.receiver as WidgetModel

                it["widget_id"] = widget.id
                it["widget_name"] = widget.title
                // When the item is null, the safe call gives null and toString() turns it into the
                // text "null", while the name fields stay null.
                it["quiz_id"] = (this.argument as WidgetQuizItemsModel?)?.id.toString()
                it["quiz_name"] = (this.argument as WidgetQuizItemsModel?)?.title
                it["teller_name"] = (this.argument as WidgetQuizItemsModel?)?.subTitle
            }
            2 -> {
                val widget = this.receiver as WidgetModel

                it["widget_id"] = widget.id
                it["widget_name"] = widget.title
                it["service_id"] = (this.argument as WidgetServiceItemsModel?)?.id.toString()
                it["service_name"] = (this.argument as WidgetServiceItemsModel?)?.title
                it["teller_name"] = (this.argument as WidgetServiceItemsModel?)?.subTitle
            }
            3 -> {
                val widget = this.receiver as WidgetModel

                it["widget_id"] = widget.id
                it["widget_name"] = widget.title
                it["teller_id"] = (this.argument as WidgetSuggestTellerModel?)?.userId.toString()
                it["teller_name"] = (this.argument as WidgetSuggestTellerModel?)?.nickname
            }
            else -> {
                val widget = this.receiver as WidgetModel

                it["widget_id"] = widget.id
                it["widget_name"] = widget.title
                // Kind 4 reaches here: the user item's id and title are stored under the teller
                // keys.
                it["teller_id"] = (this.argument as WidgetUserItemsModel?)?.id.toString()
                it["teller_name"] = (this.argument as WidgetUserItemsModel?)?.title
            }
        }
    }

    /**
     * Handles an optional error for kinds 16, 21 and 28, where null means there was no error.
     */
    fun invoke(t: Throwable?) {
        when (this.kind) {
            // Kind 21 first calls the receiver callback with false, then posts the throwable,
            // which may be null, to the view model's error event.
            21 -> (this.receiver as (Boolean) -> Unit).invoke(false)
                .also { ((this.argument as TellerCategoriesViewModel)).errorLiveEvent.postValue(t) }
            // A failed like puts the heart back to unliked and redraws the like count, then shows the error.
            16 -> {
                val activity = this.receiver as ReadPostActivity
                ImageLoaderHelper.load(
                    activity,
                    activity.binding.feedPostFooterView.imgHearth,
                    R.drawable.ic_heart
                )
                val feedModel = this.argument as FeedModel
                feedModel.isLike = false
                activity.binding.feedPostFooterView.txtLikeCount.text =
                    feedModel.info.getLikeCountText(activity)
                activity.setErrorBar(t!!)
            }
            else -> {
                // Only kind 28 reaches here. A null throwable counts as success and starts the
                // intent held in the argument. Otherwise it shows an error dialog, configured by a
                // new kind-27 instance that holds the throwable and the activity, with a second
                // lambda for the dialog's other action.
                val activity = this.receiver as MainNotificationActivity
                if (t == null) {
                    activity.startActivity(this.argument as Intent)
                } else {
                    activity.showSimpleDialog(
                        MultiActionLambda3(27, t, activity),
                        DismissAndOpenQaLambda(activity)
                    )
                }
            }
        }
    }

    /**
     * Implements the function type. Each kind casts p1 to the type its handler expects, and any
     * kind without its own case falls through to the SignalR handler.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> this.trackEvent(p1 as MutableMap<String, Any?>)
            1 -> this.trackEvent(p1 as MutableMap<String, Any?>)
            2 -> this.trackEvent(p1 as MutableMap<String, Any?>)
            3 -> this.trackEvent(p1 as MutableMap<String, Any?>)
            4 -> this.trackEvent(p1 as MutableMap<String, Any?>)
            5 -> this.configureDialog(p1 as SimpleDialogModel)
            6 -> this.dispatchSingleEvent(p1)
            7 -> this.dispatchSingleEvent(p1)
            8 -> this.configureDialog(p1 as SimpleDialogModel)
            // Kind 9 dismisses the dialog first, then resumes the suspended coroutine with the
            // stored throwable as a failure, so the awaiting call throws that throwable.
            9 -> (p1 as DialogFragment).dismiss()
                .also {
                    ((this.receiver as Continuation<Any?>)).resumeWith(
                        Result.failure(this.argument as Throwable)
                    )
                }
            10 -> this.onClick(p1 as View)
            11 -> this.onSignalRStatusChanged(p1 as SignalRConnectionStatus)
            12 -> this.configureDialog(p1 as SimpleDialogModel)
            13 -> this.onSignalRStatusChanged(p1 as SignalRConnectionStatus)
            14 -> this.onClick(p1 as View)
            15 -> {
                val widgetModels = p1 as List<BaseWidgetItemsModel>
                val viewModel = this.receiver as WidgetItemsViewModel
                // Kind 15 receives one page of widget items. Page 0 creates the adapter from the
                // view model's widget model before updating. For example, page 0 calls init and
                // then update(0, type, items), while page 2 calls only update(2, type, items). A
                // null widget type is passed as an empty string.
                if (viewModel.page == 0) {
                    (this.argument as WidgetItemListActivity).initRecyclerViewAdapter(
                        viewModel.widgetModel!!
                    )
                }
                (this.argument as WidgetItemListActivity).updateRecyclerViewAdapter(
                    viewModel.page,
                    viewModel.widgetModel?.type ?: "",
                    widgetModels
                )
            }
            16 -> this.invoke(p1 as Throwable?)
            17 -> this.configureDialog(p1 as SimpleDialogModel)
            // Kinds 18 and 19 accept any Number and narrow it with toInt(), so a fractional value
            // is truncated toward zero, e.g. 12.9 becomes 12.
            18 -> this.invoke((p1 as Number).toInt())
            19 -> this.invoke((p1 as Number).toInt())
            20 -> (this.receiver as TimelineListFragment).openLive(
                p1 as Boolean,
                (this.argument as LiveModel).id
            )
            21 -> this.invoke(p1 as Throwable?)
            22 -> this.onClick(p1 as View)
            23 -> this.onClick(p1 as View)
            24 -> this.configureDialog(p1 as SimpleDialogModel)
            25 -> this.configureDialog(p1 as SimpleDialogModel)
            // Kind 26 adds the new subscription to the composite, so disposing the composite also
            // disposes it; if the composite is already disposed, add disposes it at once. The
            // support request is then marked as loading.
            26 -> (this.receiver as CompositeDisposable).add(p1 as Disposable)
                .also {
                    ((this.argument as WatchAnswerViewModel)).requestUserSupportResultLiveData.value =
                        ResultLoading
                }
            27 -> this.configureDialog(p1 as SimpleDialogModel)
            28 -> this.invoke(p1 as Throwable?)
            else -> this.onSignalRStatusChanged(p1 as SignalRConnectionStatus)
        }
    }

    /**
     * Handles an integer for kinds 18 and 19. Kind 18 sends the chosen article price to the view
     * model and then closes the bottom sheet with dismissAllowingStateLoss, which does not throw
     * after the state has been saved. The else branch (kind 19) donates that amount to the post
     * whose id the FeedModel argument carries.
     */
    fun invoke(p1: Int) {
        when (this.kind) {
            18 -> (this.receiver as CreatePostV2Activity).viewModel.updatePriceArticle(p1)
                .also {
                    ((this.argument as SettingArticlePriceBottomSheetDialog)).dismissAllowingStateLoss()
                }
            else -> (this.receiver as TimelineListFragment).timelineViewModel.donatePost(
                (this.argument as FeedModel).id,
                p1
            )
        }
    }
}
