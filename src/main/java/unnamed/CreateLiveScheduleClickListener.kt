/*
 * Handles clicks for the live schedule form, with the constructor id choosing the action: 0 and 1
 * toggle the day and time pickers, 2 opens category selection, 3 views or picks a cover image, 4
 * clears the cover, and any other id submits the schedule. Every branch reads and writes the
 * activity's binding and fields directly, so each instance is tied to one activity.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import com.melnevex.garvato.flow.live.view.LiveSelectCategoryActivity
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleBindView10Callback1
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleBindView10Callback2
import com.stfalcon.frescoimageviewer.ImageViewer
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

/**
 * View.OnClickListener for CreateLiveScheduleActivity views.
 */
class CreateLiveScheduleClickListener(
    private val id: Int,
    private val activity: CreateLiveScheduleActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                if (activity.binding.expandableSelectDayLayout.isExpanded) {
                    activity.binding.expandableSelectDayLayout.collapse()
                } else {
                    activity.binding.expandableSelectDayLayout.expand()
                }
                activity.hideKeyboard()
            }
            1 -> {
                if (activity.binding.expandableSelectTimeLayout.isExpanded) {
                    activity.binding.expandableSelectTimeLayout.collapse()
                } else {
                    activity.binding.expandableSelectTimeLayout.expand()
                }
                activity.hideKeyboard()
            }
            2 -> {
                val intent = Intent(activity, LiveSelectCategoryActivity::class.java)
                // A null selectedCategory still puts the key, with a null id as its value.
                intent.putExtra("CATEGORY_SELECTED", activity.selectedCategory?.id)
                // The chosen category comes back through the activity's onActivityResult under
                // request code 324.
                activity.startActivityForResult(intent, 324)
                activity.hideKeyboard()
            }
            3 -> {
                activity.hideKeyboard()
                // With no cover from either source the click starts a storage and camera
                // permission request, and its subscription is added to the activity's disposable
                // so it is held with the activity's other subscriptions.
                if (activity.localImagePath.isNullOrEmpty() && activity.coverImageUrl.isNullOrEmpty()) {
                    val rxPermissions = RxPermissions(activity)
                    val disposable = rxPermissions
                        .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
                        .subscribe(ConsumerAdapter(28, PermissionResultLambda(activity)))
                    activity.disposable.add(disposable)
                } else {
                    // A local file wins over a remote URL when both are set; the local path is
                    // turned into a file URI string for the viewer.
                    if (!activity.localImagePath.isNullOrEmpty()) {
                        val photoUri = Uri.fromFile(File(activity.localImagePath!!)).toString()
                        ImageViewer.Builder(activity, arrayListOf(photoUri)).show()
                    } else if (!activity.coverImageUrl.isNullOrEmpty()) {
                        ImageViewer.Builder(activity, arrayListOf(activity.coverImageUrl)).show()
                    }
                }
            }
            4 -> {
                // Clearing both sources makes the next id 3 click start the permission request
                // again, and updateSaveButtonState then works from the emptied state.
                activity.localImagePath = null
                activity.coverImageUrl = null
                activity.binding.imgLiveCover.setImageDrawable(null)
                activity.binding.imgCamera.visibility = View.VISIBLE
                activity.binding.bgDashLine.visibility = View.VISIBLE
                activity.binding.btnRemoveCover.visibility = View.INVISIBLE
                activity.updateSaveButtonState()
            }
            else -> {
                activity.hideKeyboard()
                // New schedules and edits follow the same shape: with no local image the loading
                // dialog is shown and the request is sent at once, otherwise the image is uploaded
                // first through uploadImage2 with a callback bound to the activity.
                if (!activity.isEditMode) {
                    if (activity.localImagePath.isNullOrEmpty()) {
                        activity.loading.show(activity.supportFragmentManager, "create liveSchedule")
                        activity.createSchedule()
                    } else {
                        val path = activity.localImagePath!!
                        activity.uploadImage2(path, CreateLiveScheduleBindView10Callback1(activity))
                    }
                } else {
                    if (activity.localImagePath.isNullOrEmpty()) {
                        activity.loading.show(activity.supportFragmentManager, "create liveSchedule")
                        activity.editSchedule()
                    } else {
                        val path = activity.localImagePath!!
                        activity.uploadImage2(path, CreateLiveScheduleBindView10Callback2(activity))
                    }
                }
            }
        }
    }
}
