package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.window.DialogWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.AccessorState
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadType
import androidx.paging.PagedList
import androidx.paging.PagingDataDiffer
import androidx.paging.SimpleProducerScope
import androidx.paging.TransformablePage
import androidx.work.JobListenableFuture
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.di.dependenciesModuleList
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignListActivity
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerListViewModel
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.flashsale.viewmodel.FlashSaleServiceListViewModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.SignalRStatus
import com.tbruyelle.rxpermissions2.RxPermissions
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

/**
 * Single-argument lambda shared by several call sites: [branch] selects the behaviour
 * and [target] is the object it captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda3(
    @JvmField val target: Any?,
    @JvmField val branch: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branch 22 handles the donate button; every other branch treats the target as the
     * reject-question screen.
     */
    fun onClick(view: View) {
        when (branch) {
            22 -> {
                val donateController = target as DonateController
                val adapter = donateController.adapter
                if (adapter != null) {
                    val selectedCoin = adapter.selectedCoin
                    // A selected coin of 0 means nothing is chosen, so the balance check is
                    // skipped. A null adapter ignores the click.
                    if (selectedCoin != 0) {
                        donateController.checkBalance(selectedCoin)
                    } else {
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
                // Whitespace-only input counts as empty. A rejection is sent only once a question
                // is loaded; otherwise the click does nothing.
                if (activity.binding.edtRejectQuestion.text.toString().isBlank()) {
                    val edtRejectQuestion = activity.binding.edtRejectQuestion
                    val string = activity.getString(R.string.required_field_error)
                    edtRejectQuestion.setError(string)
                } else if (activity.question != null) {
                    activity.rejectQuestion()
                }
            }
        }
    }

    /**
     * Fills analytics parameters: 12 adds flash-sale fields, 13 adds live-replay fields, and every
     * other branch adds widget fields.
     */
    fun addTrackingParams(map: MutableMap<String, Any?>) {
        when (branch) {
            12 -> {
                val widgetServiceFlashSaleModel = target as WidgetServiceFlashSaleModel
                val service = widgetServiceFlashSaleModel.service
                // A missing service gives the string "null" here, not an absent key.
                map["id"] = (service?.id).toString()
                val service2 = widgetServiceFlashSaleModel.service
                map["name"] = service2?.title
                val service3 = widgetServiceFlashSaleModel.service
                map["user_id"] = service3?.ownerId
                map["discount_percent"] = widgetServiceFlashSaleModel.percentDiscount.toString()
                val service4 = widgetServiceFlashSaleModel.service
                // Missing prices are sent as 0, while a missing name or owner is stored as null.
                map["price"] = service4?.price ?: 0
                val flashSalePrice = widgetServiceFlashSaleModel.flashSalePrice
                map["discount_price"] = flashSalePrice ?: 0
            }
            13 -> {
                val liveReplayModel = target as LiveReplayModel
                map["title"] = liveReplayModel.title
                map["id"] = liveReplayModel.sessionId.toString()
                val title = liveReplayModel.category?.title
                // The category key is left out entirely when there is no title.
                if (title != null) {
                    map["category"] = title
                }
            }
            else -> {
                val widgetModel = target as WidgetModel
                map["widget_id"] = widgetModel.id
                map["widget_name"] = widgetModel.title
            }
        }
    }

    fun onRefreshChanged(z: Boolean) {
        when (branch) {
            // The fragment only reacts when refreshing stops; true is ignored.
            24 -> (target as WidgetItemListActivity).binding.swipeContainer.isRefreshing = z
            else -> if (!z) {
                (target as TimelineListFragment).hideSignalRConnectionProgress()
            }
        }
    }

    /**
     * Error or completion handler; the throwable may be null for the branches that post it to
     * LiveData.
     */
    fun invoke(th: Throwable?) {
        when (branch) {
            2 -> (target as SimpleProducerScope<*>).close()
            7 -> (target as Job).cancel()
            8 -> (target as CompletableJob).cancel()
            9 -> {
                // A null throwable means the job completed normally, so the future must already be
                // done; otherwise require throws IllegalArgumentException.
                if (th == null) {
                    require((target as JobListenableFuture<*>).b.isDone)
                } else if (th is CancellationException) {
                    (target as JobListenableFuture<*>).b.cancel(true)
                } else {
                    val settableFuture = (target as JobListenableFuture<*>).b
                    // Passes on the cause rather than the wrapping throwable, and uses the
                    // throwable itself when it has no cause.
                    settableFuture.setException(th.cause ?: th)
                }
            }
            20 -> {
                val stickerInChatViewModel = target as StickerInChatViewModel
                stickerInChatViewModel._showLoading.postValue(false)
                stickerInChatViewModel.errorLiveEvent.postValue(th)
            }
            21 -> {
                val stickerListViewModel = target as StickerListViewModel
                stickerListViewModel.showLoading.postValue(false)
                stickerListViewModel.errorLiveEvent.postValue(th)
            }
            23 -> {
                val flashSaleServiceListViewModel = target as FlashSaleServiceListViewModel
                flashSaleServiceListViewModel._refreshing.value = false
                flashSaleServiceListViewModel.isClearingData.value = false
                flashSaleServiceListViewModel.error.value = th
            }
            else -> (target as TellerCategoriesViewModel).errorLiveEvent.postValue(th)
        }
    }

    /**
     * Dispatches on branch. Casts are unchecked, so a wrong target or argument type throws
     * ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        return when (branch) {
            0 -> {
                val dialogWrapper = target as DialogWrapper
                dialogWrapper.show()
                (obj as DisposableEffectScope).onDispose {
                    dialogWrapper.dismiss()
                }
            }
            // True for pending requests of the captured load type.
            1 -> (obj as AccessorState.PendingRequest<*, *>).loadType == target as LoadType
            2 -> {
                invoke(obj as Throwable?)
                Unit
            }
            // Maps each element in order; an empty list gives an empty list.
            3 -> (obj as List<Any?>).map { (target as Function<Any?, Any?>).apply(it) }
            4 -> {
                val weakReference = obj as WeakReference<*>
                // Matches entries whose referent is already cleared, or is this exact callback;
                // the check uses identity, not equals.
                weakReference.get() == null || weakReference.get() === target as PagedList.Callback
            }
            5 -> {
                (target as PagingDataDiffer<*>).i.value = obj as CombinedLoadStates
                Unit
            }
            6 -> {
                val originalPageOffsets = (obj as TransformablePage<*>).originalPageOffsets
                // True when any original page offset falls in the range; a page with no offsets
                // never matches.
                originalPageOffsets.any { (target as IntRange).contains(it) }
            }
            // Job completion handlers forward the throwable to the typed overload and return Unit.
            7, 8, 9 -> {
                invoke(obj as Throwable?)
                Unit
            }
            10 -> {
                (target as ProducerScope<*>).close()
                Unit
            }
            11 -> {
                // The Android context is registered before the modules so that definitions needing
                // it can resolve it.
                val koinApplication = obj as KoinApplication
                koinApplication.androidContext(target as GarvaToApplication)
                koinApplication.modules(*dependenciesModuleList.toTypedArray())
                koinApplication.androidLogger()
                Unit
            }
            12, 13, 14 -> {
                addTrackingParams(obj as MutableMap<String, Any?>)
                Unit
            }
            15 -> {
                val liveScheduleModel = obj as LiveScheduleModel
                val currentTimeMillis = System.currentTimeMillis()
                val startTime = liveScheduleModel.startDate?.time
                val scheme = target as Scheme
                // A scheduled live counts as over 15 minutes after its start time
                if (startTime != null && currentTimeMillis > startTime + 900000) {
                    // Throws if the scheme has no context.
                    val controller = GarvatoDialogController(scheme.context!!)
                    val dialogDetailModel = DialogDetailModel()
                    dialogDetailModel.imageResource = R.drawable.ic_avatar_sad
                    dialogDetailModel.imageHeight = 450
                    dialogDetailModel.titleResource = R.string.sorry
                    dialogDetailModel.contentResource = R.string.schedule_live_is_over
                    dialogDetailModel.positiveText = scheme.context?.getString(R.string.i_get_it)
                    dialogDetailModel.positiveButtonColor = R.color.confirm_button
                    dialogDetailModel.showCloseButton = false
                    controller.showSimpleDialog(dialogDetailModel)
                } else {
                    // The permission request needs a FragmentActivity; any other context skips
                    // starting the live without notice.
                    val fragmentActivity = scheme.context as? FragmentActivity
                    if (fragmentActivity != null) {
                        val observable = RxPermissions(fragmentActivity).requestLivePublisherPermissions(fragmentActivity)
                        observable.subscribe(IndexedConsumer(3, LivePermissionResultLambda(scheme, liveScheduleModel)))
                    }
                }
                Unit
            }
            16 -> {
                (obj as DialogFragment).dismiss()
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            17 -> {
                val resource = obj as Resource<*>
                when (resource.status) {
                    RepositoryStatus.LOADING -> {
                        // The in-flight subscription is kept in the activity's container while
                        // loading.
                        val disposable = resource.disposable
                        if (disposable != null) {
                            (target as CampaignListActivity).disposable.add(disposable)
                        }
                    }
                    RepositoryStatus.SUCCESS -> {
                        val activity = target as CampaignListActivity
                        activity.binding.swipeRefreshLayout.isRefreshing = false
                        activity.binding.placeholderView.hide()
                        activity.dismissLottieLoadingDialog()
                        // Loaded campaigns are appended to the adapter, not swapped in.
                        val data = resource.data as List<Nothing>?
                        if (data != null) {
                            activity.campaignAdapter.addData(data)
                        }
                        val cardChatSupport = activity.binding.cardChatSupport
                        // The support card is revealed only once and only when enabled. Scale
                        // starts at 0, so it grows in over 250 ms after a 500 ms delay.
                        if (cardChatSupport.visibility != View.VISIBLE && activity.isChatSupportEnabled) {
                            activity.binding.cardChatSupport.scaleX = 0.0f
                            activity.binding.cardChatSupport.scaleY = 0.0f
                            activity.binding.cardChatSupport.visibility = View.VISIBLE
                            activity.binding.cardChatSupport.animate().scaleX(1.0f).scaleY(1.0f).setDuration(250L).setStartDelay(500L).start()
                        }
                    }
                    RepositoryStatus.ERROR -> {
                        val activity = target as CampaignListActivity
                        activity.binding.swipeRefreshLayout.isRefreshing = false
                        activity.dismissLottieLoadingDialog()
                        activity.binding.placeholderView.showErrorPlaceholder(resource.exception, RetryActionLambda(activity, 1))
                    }
                    else -> {
                    }
                }
                Unit
            }
            18 -> {
                val builder = obj as KeyValueBuilder
                val garvatoSignalRExceptionModel = target as GarvatoSignalRExceptionModel
                builder.key("statusCode", garvatoSignalRExceptionModel.statusCode)
                val reason = garvatoSignalRExceptionModel.reason
                // Absent fields are logged as "N/A", so every key is always present.
                builder.key("reason", reason ?: "N/A")
                val errorCode = garvatoSignalRExceptionModel.errorCode
                builder.key("errorCode", errorCode ?: "N/A")
                val message = garvatoSignalRExceptionModel.message
                builder.key("message", message ?: "N/A")
                Unit
            }
            19 -> {
                // Only a switch to CONNECTED rebinds the whole list; other statuses do nothing.
                if ((obj as SignalRConnectionStatus).status == SignalRStatus.CONNECTED) {
                    (target as ChatAdapter).notifyDataSetChanged()
                }
                Unit
            }
            20, 21, 23, 26 -> {
                invoke(obj as Throwable?)
                Unit
            }
            22, 27 -> {
                onClick(obj as View)
                Unit
            }
            24, 25 -> {
                onRefreshChanged(obj as Boolean)
                Unit
            }
            28 -> {
                val dialog = obj as Dialog
                val context: Context = target as ServiceLocationActivity
                val intent = Intent()
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addCategory("android.intent.category.DEFAULT")
                // Opens the system app-details screen for this package, then closes the dialog.
                intent.setData(Uri.parse("package:" + context.packageName))
                intent.addFlags(268435456)
                intent.addFlags(1073741824)
                intent.addFlags(8388608)
                context.startActivity(intent)
                dialog.dismiss()
                Unit
            }
            else -> {
                (target as AttachedImagesHorizontalAdapter).notifyAfterUrisSelected(obj as List<Uri>)
                Unit
            }
        }
    }
}
