/*
 * Puts several unrelated callbacks in one class so that a single object can act as an
 * intent-picker filter, an image-viewer formatter and loader, an alert-dialog click handler, a
 * mini-banner dismiss listener, or an RxJava combiner of revenue models. The constructor's kind
 * picks the branch taken inside format, loadImage, onClick and onDismiss, while include and both
 * apply overloads ignore it. Each branch casts its data without checking, so callers must pass the
 * type the chosen kind expects, or a ClassCastException is thrown.
 */
package unnamed

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.flipboard.bottomsheet.commons.IntentPickerSheetView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.flow.chat.activity.PhotoPreviewActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.fragment.LiveOfferServiceFragment
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.model.MyRevenueDetailModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDashboardModel
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryModel
import com.stfalcon.frescoimageviewer.ImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader

import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import unnamed.AppHelpers as ApplicationChecks


// kind selects which of the callback behaviours this instance provides
class CallbackDispatcher3(val kind: Int) : IntentPickerSheetView.Filter, ImageViewer.Formatter<Any?>, MiniBannerView.OnDismissListener,
    ImageLoader<Any?>, SweetAlertDialog.OnSweetClickListener, Function5<RevenueModel, RevenueDashboardModel, RevenueSummaryModel, RevenueSummaryModel, RevenueSummaryModel, Any>,
    Function3<RevenueSummaryModel, RevenueSummaryModel, RevenueSummaryModel, Any> {

    /**
     * Keeps only activities whose package name does not start with "com.android", which drops
     * those packages from the picker. For example, "com.android.settings" is filtered out and
     * "org.example.app" stays. A null activityInfo throws.
     */
    override fun include(activityInfo: IntentPickerSheetView.ActivityInfo?): Boolean {
        val noFlags = PhotoPreviewActivity.NO_FLAG;
        return !activityInfo!!.componentName.packageName.startsWith("com.android");
    }

    /**
     * Picks the image URL for the viewer: kind 16 reads a TarotModel's imageUrl, kind 17 a Media's
     * converted path, and every other kind an ImageMediaModel's thumbnailAutoCheck.
     */
    override fun format(data: Any?): String? {
        when (kind) {
            16 -> {
                val tarotModel = data as TarotModel
                TarotDetailActivity.defaultCode
                return tarotModel.imageUrl
            }
            17 -> return (data as Media).getUrlWithConvertPath()
            else -> {
                val imageMediaModel = data as ImageMediaModel
                LiveOfferServiceFragment.Companion
                return imageMediaModel.thumbnailAutoCheck
            }
        }
    }

    /**
     * Three-source combiner: the arguments fill the service, live and premium slots of a new
     * MyRevenueDetailModel in that order. The revenue and dashboard fields are not set here.
     */
    override fun apply(
        p0: RevenueSummaryModel,
        p1: RevenueSummaryModel,
        p2: RevenueSummaryModel
    ): MyRevenueDetailModel {
        val myRevenueDetailModel = MyRevenueDetailModel()
        myRevenueDetailModel.serviceSummaryModel = p0
        myRevenueDetailModel.liveSummaryModel = p1
        myRevenueDetailModel.premiumSummaryModel = p2
        return myRevenueDetailModel
    }

    /**
     * Kinds 21 and 24 load an ImageMediaModel's thumbnail, and any other kind treats data as a
     * nullable String URL. Glide.with(view) ties each request to the view's lifecycle.
     */
    override fun loadImage(view: ImageView, data: Any?) {
        when (kind) {
            21 -> {
                val imageMediaModel = data as ImageMediaModel
                QaServiceDetailActivity.Companion
                Glide.with(view).load(imageMediaModel.thumbnailAutoCheck).into(view)
            }
            24 -> {
                val imageMediaModel = data as ImageMediaModel
                com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity.Companion
                Glide.with(view).load(imageMediaModel.thumbnailAutoCheck).into(view)
            }
            else -> {
                val str = data as String?
                MyProfileDetailFragment.Companion
                Glide.with(view).load(str).into(view)
            }
        }
    }

    /**
     * Every kind dismisses the dialog first. Kinds other than 22, 23 and 25 then do more, but only
     * for a logged-in user: they call stopSignalR and after that navigateToMainOrLogin(false), so
     * the stop runs before the screen changes.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (kind) {
            22, 23, 25 -> {
                sweetAlertDialog!!.dismiss()
            }
            else -> {
                sweetAlertDialog!!.dismiss()
                GarvaToApplication.Companion;
                if (ApplicationChecks.isLoggedIn(GarvaToApplication.Companion)) {
                    GarvaToApplication.Companion.getInstance().getAppContext().stopSignalR()
                    GarvaToApplication.getInstance().navigateToMainOrLogin(false)
                }
            }
        }
    }

    /**
     * Five-source combiner: fills every revenue slot, and the argument order decides which summary
     * goes into the service, live and premium slots.
     */
    override fun apply(
        p0: RevenueModel,
        p1: RevenueDashboardModel,
        p2: RevenueSummaryModel,
        p3: RevenueSummaryModel,
        p4: RevenueSummaryModel
    ): MyRevenueDetailModel {
        val myRevenueDetailModel = MyRevenueDetailModel()
        myRevenueDetailModel.revenueModel = p0
        myRevenueDetailModel.revenueDashboardModel = p1
        myRevenueDetailModel.serviceSummaryModel = p2
        myRevenueDetailModel.liveSummaryModel = p3
        myRevenueDetailModel.premiumSummaryModel = p4
        return myRevenueDetailModel
    }

    /**
     * Both branches record the same dismiss event; kind 18 and the other kinds differ only in
     * which companion they reference. The safe call skips tracking when Trackers.gaTracker is
     * null.
     */
    override fun onDismiss(dismissedView: MiniBannerView) {
        when (kind) {
            18 -> {
                LivePlayerActivity.Companion
                val gaTracker: GaTracker? = Trackers.gaTracker
                gaTracker?.trackLiveMiniBannerDismiss()
            }
            else -> {
                LivePublisherActivity.Companion
                val gaTracker: GaTracker? = Trackers.gaTracker
                gaTracker?.trackLiveMiniBannerDismiss()
            }
        }
    }
}
