/*
 * One object serves the QA service detail activity as its pull-to-refresh, bottom-sheet menu,
 * activity-result, media-pager and scroll listener. Every handler reads or changes state owned by
 * the activity: the view model, the binding, the hasReviews paging flag and the stored share
 * helper. Scrolling to the bottom loads more reviews and clears hasReviews so only one request
 * goes out. Image taps open a full-screen viewer whose dialog window is made edge to edge through
 * reflection.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel
import com.melnevex.garvato.flow.qaservice.QaServiceEdgeToEdgeListener
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailMenuBottomSheetDialog
import com.melnevex.garvato.flow.qaservice.QaServiceDetailShareListener
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceDetailPagerAdapter
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.AdLog
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import kotlinx.coroutines.launch

class QaServiceDetailListener2(
        private val activity: QaServiceDetailActivity
) : SwipeRefreshLayout.OnRefreshListener,
        QaServiceDetailMenuBottomSheetDialog.OnMenuItemSelectedListener,
        ActivityResultCallback<ActivityResult>,
        QaServiceDetailPagerAdapter.ServicePagerAdapterListener,
        NestedScrollView.OnScrollChangeListener {

    override fun onRefresh() {
        activity.refreshService(false, false)
    }

    override fun onMenuItemSelected(dialog: QaServiceDetailMenuBottomSheetDialog, menuItem: Int) {
        // Item 1 shares, 2 reports and 3 blocks. Other values do nothing.
        when (menuItem) {
            1 -> {
                val helper = ShareHelper(activity, ShareType.SERVICE)
                        .setShareContent(activity.viewModel.servicesModel?.id.toString())
                        .addButtonActionListener(QaServiceDetailShareListener(activity))
                helper.showMenuPopup()
                // The helper is kept on the activity, so it outlives this call.
                activity.shareHelper = helper
            }
            2 -> {
                // The report dialog opens only once a services model is loaded.
                activity.viewModel.servicesModel?.let { servicesModel ->
                    val reportDialog = ReportUserBottomSheetDialog.create(servicesModel)
                    reportDialog.setOnGetBitmapListener(ReportScreenshotProvider(activity, 4))
                    reportDialog.show(activity.supportFragmentManager)
                }
            }
            3 -> {
                // Runs in the activity's lifecycleScope, so the work is cancelled when that
                // lifecycle is destroyed.
                activity.lifecycleScope.launch { BlockQaUserAction(activity) }
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Load the next page of reviews once the bottom is reached
        if (!v.canScrollVertically(1) && activity.hasReviews) {
            AdLog.d("scroll", "scroll end")
            activity.binding.progressBar.visibility = View.VISIBLE
            activity.viewModel.getServiceReviewList()
            // Clearing the flag stops repeated scroll events at the bottom from sending duplicate
            // requests until hasReviews is set true again.
            activity.hasReviews = false
        }
    }

    override fun onItemClick(model: ImageMediaModel, isAdType: Boolean, position: Int) {
        // Ad-type items open the video player with the file URL under the "video_path" extra.
        if (isAdType) {
            val intent = Intent(activity, ExoVideoPlayerActivity::class.java)
            intent.putExtra("video_path", model.fileUrl)
            activity.startActivity(intent)
        } else {
            // Container for the viewer's overlay, with padding in pixels.
            val layout1 = RelativeLayout(activity)
            layout1.setPadding(8, 8, 8, 8)

            val layout2 = LayoutInflater.from(activity)
            val layoutId = R.layout.attached_overlay
            // With attachToRoot true, inflate returns layout1 itself, so the later findViewById
            // calls search the inflated overlay inside it.
            val view = layout2.inflate(layoutId, layout1, true)

            GenericDraweeHierarchyBuilder.newInstance(activity.getResources()).setFailureImage(R.drawable.ic_image_black_24dp).setProgressBarImage(ProgressBarDrawable())

            val model1 = activity.viewModel.servicesModel
            // A missing services model gives the viewer an empty list.
            val imageUrls: List<ImageMediaModel> = model1?.serviceMediaModelList ?: emptyList()

            @Suppress("UNCHECKED_CAST")
            val img = StfalconImageViewer.Builder<ImageMediaModel>(activity, imageUrls, CallbackDispatcher3(21) as ImageLoader<ImageMediaModel>)
            img.withOverlayView(layout1)
            // The viewer opens at the tapped item's position.
            img.withStartPosition(position)
            img.withHiddenStatusBar(false)
            val imgDisplay = img.show()

            // The overlay's dismiss button closes the shown viewer.
            view.findViewById<ImageView>(R.id.img_dismiss).setOnClickListener(DismissClickListener(imgDisplay, 0))

            view.findViewById<ImageView>(R.id.img_delete).visibility = View.GONE

            // The viewer keeps its Dialog inside private "dialog" fields; reach it to draw the overlay edge to edge
            val field1 = imgDisplay.javaClass.getDeclaredField("dialog")
            field1.setAccessible(true)
            val instance = field1.get(imgDisplay)

            // The outer "dialog" field holds an object whose own "dialog" field is the Dialog.
            // getDeclaredField throws NoSuchFieldException if a name is absent, and nothing here
            // catches it.
            val field2 = instance.javaClass.getDeclaredField("dialog")
            field2.setAccessible(true)
            val instance1 = field2.get(instance)

            val dialog = instance1 as Dialog
            val window = dialog.window
            if (window != null) {
                // Content is drawn behind the system bars, and the insets listener receives
                // layout1 so the overlay can respond to insets.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), QaServiceEdgeToEdgeListener(layout1))
            }
            // Access is turned off again in the reverse order it was granted.
            field2.setAccessible(false)
            field1.setAccessible(false)
        }
    }

    override fun onActivityResult(result: ActivityResult?) {
        // The activity is recreated only when the service belongs to the current user.
        if (activity.viewModel.isMyService()) {
            activity.recreate()
        }
    }

}
