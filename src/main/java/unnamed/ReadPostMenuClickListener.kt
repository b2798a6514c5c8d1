/*
 * Click handler for the read-post screen, where the action code picks one of three behaviors. Code
 * 0 captures the scroll view as a bitmap and opens a bottom sheet of post actions. It shows only
 * the buttons that fit the active user and wires each one to a listener that shares the same
 * dialog. Code 1 opens the donation flow for the post's author, and any other code opens the
 * comment screen for a result.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedPostMenuBottomSheetBinding
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.FeedCommentActivity
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.ReadPostDonateListener
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.helper.ScreenshotHelper

class ReadPostMenuClickListener(
    private val activity: ReadPostActivity,
    private val model: FeedModel,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val screenshotHelper = ScreenshotHelper()
                screenshotHelper.createBitmapFromView(activity.binding.scrollview.rootView, 0, 0)

                val sheetBinding = FeedPostMenuBottomSheetBinding.inflate(activity.layoutInflater)
                val dialog =
                    BottomSheetDialog(activity, R.style.Theme_Design_BottomSheetDialog)
                dialog.setContentView(sheetBinding.root)
                dialog.show()

                // Admins see exactly one of show or hide, chosen by whether the post is hidden
                // now; for other users both stay as inflated.
                if (GarvaToApplication.getActiveUser().user?.isAdmin == true) {
                    if (model.status == PostStatus.HIDDEN) {
                        sheetBinding.btnShowPost.visibility = View.VISIBLE
                    } else {
                        sheetBinding.btnHidePost.visibility = View.VISIBLE
                    }
                }

                // The post's owner gets delete in place of report, and everyone else gets report.
                // If both user ids are null, the comparison is true and the owner branch runs.
                if (GarvaToApplication.getActiveUser().user?.userId == model.user?.userId) {
                    sheetBinding.btnDeletePost.visibility = View.VISIBLE
                    sheetBinding.btnReportPost.visibility = View.GONE
                } else {
                    sheetBinding.btnReportPost.visibility = View.VISIBLE
                }

                sheetBinding.btnBlockUser.visibility = View.GONE
                // Hide, show and delete all use PostMenuClickListener with codes 0, 1 and 2, and
                // each gets the dialog and the model.
                sheetBinding.btnHidePost.setOnClickListener(
                    PostMenuClickListener(
                        dialog,
                        activity,
                        model,
                        0
                    )
                )
                sheetBinding.btnShowPost.setOnClickListener(
                    PostMenuClickListener(
                        dialog,
                        activity,
                        model,
                        1
                    )
                )
                sheetBinding.btnDeletePost.setOnClickListener(
                    PostMenuClickListener(
                        dialog,
                        activity,
                        model,
                        2
                    )
                )
                // Report gets only the dialog and code 4, not the post model.
                sheetBinding.btnReportPost.setOnClickListener(
                    BottomSheetCloseListener(dialog, 4)
                )
            }

            1 -> {
                // Targets the author's user id, or 0 when the post has no user, and passes the
                // post id for the POST_READ product.
                DonateController(activity, activity.disposable)
                    .setListener(ReadPostDonateListener(activity, model))
                    .showAndHandleOutside(
                        model.user?.userId ?: 0,
                        ProductType.POST_READ,
                        model.id
                    )
            }

            else -> {
                val intent = Intent(activity, FeedCommentActivity::class.java)
                intent.putExtra("key_feed_id", activity.feedId)
                intent.putExtra("key_feed_model", model)
                // Sends the feed id, the whole model and its current comment count; request code
                // 113 marks the result as coming from this launch.
                intent.putExtra("key_comment", model.info.commentCount)
                activity.startActivityForResult(intent, 113)
            }
        }
    }
}
