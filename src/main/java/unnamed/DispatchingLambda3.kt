/*
 * Bundles many unrelated single-argument callbacks into one Function1, where the integer branch
 * picks the behaviour and the captured target is cast to the type that behaviour expects.
 * invoke(Any?) is the entry point. It runs some branches inline and forwards others to
 * addTrackingParams, onRefreshChanged and invoke(Throwable?), which switch on the same branch
 * again. Each helper ends in an else case, so a branch must be paired with a matching target and
 * argument type, or the casts throw ClassCastException.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.di.dependenciesModuleList
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerListViewModel
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.SignalRStatus
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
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
     * Fills a caller-supplied map with tracking fields: branch 12 reads a flash-sale model, 13 a
     * live replay, and any other value (14 from invoke) a widget model.
     */
    fun addTrackingParams(map: MutableMap<String, Any?>) {
        when (branch) {
            12 -> {
                val widgetServiceFlashSaleModel = target as WidgetServiceFlashSaleModel
                val service = widgetServiceFlashSaleModel.service
                // When service is null, toString on the null id stores the text "null", while name
                // and user_id are stored as null.
                map["id"] = (service?.id).toString()
                map["name"] = service?.title
                map["user_id"] = service?.ownerId
                map["discount_percent"] = widgetServiceFlashSaleModel.percentDiscount.toString()
                // Price and discount_price fall back to 0 rather than null, so a flash sale
                // without a service still records a price of 0.
                map["price"] = service?.price ?: 0
                map["discount_price"] = widgetServiceFlashSaleModel.flashSalePrice ?: 0
            }
            13 -> {
                val liveReplayModel = target as LiveReplayModel
                map["title"] = liveReplayModel.title
                map["id"] = liveReplayModel.sessionId.toString()
                // The category key is added only when the replay has a category title; otherwise
                // the map has no category entry at all.
                val title = liveReplayModel.category?.title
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

    /**
     * Branch 24 mirrors the flag onto the widget list's swipe spinner in both directions; any
     * other branch (25 from invoke) hides the timeline's SignalR progress only on false and
     * ignores true.
     */
    fun onRefreshChanged(isRefreshing: Boolean) {
        when (branch) {
            24 -> (target as WidgetItemListActivity).binding.swipeContainer.isRefreshing = isRefreshing
            else -> if (!isRefreshing) {
                (target as TimelineListFragment).hideSignalRConnectionProgress()
            }
        }
    }

    /**
     * Branches 20 and 21 post false to their loading LiveData before posting the error, so the
     * spinner stops first; the else case (26 from invoke) only posts the error.
     */
    fun invoke(throwable: Throwable?) {
        when (branch) {
            20 -> {
                val stickerInChatViewModel = target as StickerInChatViewModel
                stickerInChatViewModel._showLoading.postValue(false)
                stickerInChatViewModel.errorLiveEvent.postValue(throwable)
            }
            21 -> {
                val stickerListViewModel = target as StickerListViewModel
                stickerListViewModel.showLoading.postValue(false)
                stickerListViewModel.errorLiveEvent.postValue(throwable)
            }
            else -> (target as TellerCategoriesViewModel).errorLiveEvent.postValue(throwable)
        }
    }

    /**
     * Each branch casts obj to the type its caller passes and returns Unit.
     */
    override fun invoke(obj: Any?): Any? {
        return when (branch) {
            11 -> {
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
                // With a start time of 1,000,000 ms, the sorry dialog shows from 1,900,001 ms on;
                // a null start date always takes the permission path.
                val currentTimeMillis = System.currentTimeMillis()
                val startTime = liveScheduleModel.startDate?.time
                val scheme = target as Scheme
                // A scheduled live counts as over 15 minutes after its start time
                if (startTime != null && currentTimeMillis > startTime + 900000) {
                    // The non-null assertion throws if the scheme has no context, but only on this
                    // expired path.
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
                    // When the context is not a FragmentActivity, nothing happens at all, since
                    // RxPermissions is built here from that activity.
                    val fragmentActivity = scheme.context as? FragmentActivity
                    if (fragmentActivity != null) {
                        val observable = RxPermissions(fragmentActivity).requestLivePublisherPermissions(fragmentActivity)
                        observable.subscribe(IndexedConsumer(3, LivePermissionResultLambda(scheme, liveScheduleModel)))
                    }
                }
                Unit
            }
            // The dialog is dismissed before the suspended coroutine resumes with Unit, so code
            // after the suspension point runs once the dialog is gone.
            16 -> {
                (obj as DialogFragment).dismiss()
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            19 -> {
                // Only a CONNECTED status redraws every chat row; all other statuses are ignored.
                if ((obj as SignalRConnectionStatus).status == SignalRStatus.CONNECTED) {
                    (target as ChatAdapter).notifyDataSetChanged()
                }
                Unit
            }
            // The nullable cast lets a null obj reach the Throwable overload, which then posts
            // null as the error.
            20, 21, 26 -> {
                invoke(obj as Throwable?)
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
                // The package URI aims the settings screen at this app's own details page.
                intent.setData(Uri.parse("package:" + context.packageName))
                intent.addFlags(268435456)
                intent.addFlags(1073741824)
                intent.addFlags(8388608)
                context.startActivity(intent)
                // The dialog is dismissed only after startActivity returns, so if starting the
                // settings screen throws, the dialog stays open.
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
