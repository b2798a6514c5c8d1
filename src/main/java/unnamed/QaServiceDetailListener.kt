/*
 * Gathers the callbacks of QaServiceDetailActivity in one object: activity results,
 * pull-to-refresh, scrolling, taps on pager media and picks from the menu bottom sheet. It keeps
 * no state of its own. Each handler reads or writes fields on the activity, such as service,
 * hasComments, commentPage and shareHelper. Refreshing and scrolling both call back into the
 * activity's request methods. The scroll handler clears hasComments, so it requests no further
 * page of reviews until hasComments is true again.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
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
import com.melnevex.garvato.flow.qaservice.QaServiceDetailMenuBottomSheetDialog
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivityInsetsListener
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivityShareListener
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceDetailPagerAdapter
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.AdLog
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.coroutines.launch

class QaServiceDetailListener(
    private val activity: QaServiceDetailActivity
) : ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener,
    NestedScrollView.OnScrollChangeListener,
    QaServiceDetailPagerAdapter.ServicePagerAdapterListener,
    QaServiceDetailMenuBottomSheetDialog.OnMenuItemSelectedListener {

    /**
     * Recreates the activity when a result comes back and isOwner() holds.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (activity.isOwner()) {
            activity.recreate()
        }
    }

    /**
     * Opens a video in the player, or an image in the full screen viewer.
     */
    override fun onItemClick(model: ImageMediaModel, isVideo: Boolean, position: Int) {
        if (isVideo) {
            //it's a video
            val intent = Intent(
                activity,
                ExoVideoPlayerActivity::class.java
            )
            // The URL travels under the key video_path, so the player activity must read that same
            // key.
            intent.putExtra("video_path", model.fileUrl)
            activity.startActivity(intent)
        } else {
            //it's an image
            //create container using attached_overlay layout
            val xLayoutOverlay = RelativeLayout(activity)
            // setPadding takes pixels, not dp, so this margin looks smaller on denser screens.
            xLayoutOverlay.setPadding(8, 8, 8, 8)
            // With attachToRoot set to true, inflate returns the root, so xOverlay is the same
            // RelativeLayout and the button lookups below search inside it.
            val xOverlay = LayoutInflater.from(activity)
                .inflate(R.layout.attached_overlay, xLayoutOverlay, true)
            //set ImageViewer Builder
            GenericDraweeHierarchyBuilder
                .newInstance(activity.resources)
                .setFailureImage(R.drawable.ic_image_black_24dp)
                .setProgressBarImage(ProgressBarDrawable())
            // The media list falls back to empty when service is null, and position is used as the
            // starting index into that list.
            val imageViewerBuilder = StfalconImageViewer.Builder<ImageMediaModel>(
                activity,
                activity.service?.serviceMediaModelList.orEmpty(),
                { view, image -> Glide.with(view).load(image.fileUrl).into(view) }
            ).withOverlayView(xLayoutOverlay).withStartPosition(position).withHiddenStatusBar(false)
            //show image viewer
            val viewer = imageViewerBuilder.show()
            //find dismiss button and handle close/dismiss when clicked
            val dismissButton = xOverlay.findViewById<ImageView>(R.id.img_dismiss)
            // Closing goes through the viewer so that its dismissal runs as usual.
            dismissButton.setOnClickListener { viewer.dismiss() }
            //find delete button and hide it
            val deleteButton = xOverlay.findViewById<ImageView>(R.id.img_delete)
            deleteButton.visibility = View.GONE
            //enable edge to edge
            val dialogField = viewer.javaClass.getDeclaredField("dialog")
            // Reflection reads the viewer's private dialog field, then a field of the same name
            // inside that object, to reach the Android Dialog; getDeclaredField throws
            // NoSuchFieldException if either is absent.
            dialogField.isAccessible = true
            val dialog = dialogField.get(viewer)
            val field = dialog.javaClass.getDeclaredField("dialog")
            field.isAccessible = true
            // Dialog.getWindow can return null, which is why the window setup below is guarded.
            val window = (field.get(dialog) as Dialog).window
            window?.run {
                // Content is drawn behind the system bars, and insets are handed to a listener
                // built around the overlay so that it can adjust its own layout.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                ViewCompat.setOnApplyWindowInsetsListener(
                    this.decorView,
                    QaServiceDetailActivityInsetsListener(xLayoutOverlay)
                )
            }
            // Only the reflective access flags are reset; the window settings made above stay in
            // effect.
            field.isAccessible = false
            dialogField.isAccessible = false
        }
    }

    override fun onMenuItemSelected(dialog: QaServiceDetailMenuBottomSheetDialog, itemId: Int) {
        // Item 1 shares, 2 reports and 3 blocks; any other id does nothing, and the dialog
        // argument is not used.
        when (itemId) {
            1 -> {
                // Sharing needs a loaded service because the share content is built from its id.
                if (activity.service != null) {
                    val shareDialog =
                        ShareHelper(activity, ShareType.SERVICE)
                            .setShareContent(activity.service?.id.toString())
                            .addButtonActionListener(QaServiceDetailActivityShareListener(activity))
                    shareDialog.showMenuPopup()
                    // The helper is kept on the activity after the popup opens.
                    activity.shareHelper = shareDialog
                }
            }

            2 -> {
                // Reporting is skipped entirely when service is null.
                activity.service?.let {
                    val reportDialog = ReportUserBottomSheetDialog.create(it)
                    reportDialog.setOnGetBitmapListener(ReportScreenshotProvider(activity, 5))
                    reportDialog.show(activity.supportFragmentManager)
                }
            }

            3 -> {
                // The coroutine runs in the activity's lifecycleScope, which is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    QaServiceActivityBlockUserCoroutine(activity)
                }
            }
        }
    }


    /**
     * Reloads the service detail.
     */
    override fun onRefresh() {
        activity.requestServiceDetail(false, false)
    }

    /**
     * Loads more reviews once the view is scrolled to the bottom.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // canScrollVertically(1) is false once the view can scroll down no further. hasComments
        // prevents repeated scroll events at the bottom from each starting a request.
        if (!v.canScrollVertically(1) && activity.hasComments) {
            AdLog.d("scroll", "scroll end")
            activity.binding.progressBar.visibility = View.VISIBLE
            // service must be non-null at this point, or the !! throws. The next page to fetch
            // comes from commentPage.
            activity.requestReviews(activity.service!!.id, 5, activity.commentPage)
            // Cleared straight after the request, so the bottom edge cannot trigger another load
            // before the activity sets hasComments true again.
            activity.hasComments = false
        }
    }
}
