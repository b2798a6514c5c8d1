/*
 * Handles clicks for two dialogs, chosen by action. With action 0 it saves the checked timeline
 * filter types, passes them to the filter dialog's listener and closes the dialog. Any other
 * action sends a user report built from the dialog's inputs. The constructor slots are untyped,
 * and their meaning depends on action: onClick casts each slot to the type its branch expects, so
 * a caller must pass them in the matching order and types or a ClassCastException follows.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.TimelineFilterDialog
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.SendReportUserObserver
import com.melnevex.garvato.services.model.enums.TimelineFilterType
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class DialogClickListener(
    val view: TextView,
    val first: Any,
    val second: Any?,
    val third: Any,
    val fourth: Any,
    val fifth: Any,
    val sixth: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every value other than 0 falls into the report branch.
        when (this.action) {
            0 -> {
                val bPost = view as CheckBox
                val bLive = first as CheckBox
                val bHighlightPlaybook = second as CheckBox
                val bAll2 = third as CheckBox
                val bAll3 = fourth as CheckBox
                val builder = fifth as TimelineFilterDialog.Builder
                val mDialog = sixth as AlertDialog
                // The list keeps the order of the checks below, so with the first and last boxes
                // checked it holds POST then QUIZ. With nothing checked, an empty list is still
                // saved and passed on.
                val list = ArrayList<String>()
                if (bPost.isChecked) {
                    list.add(TimelineFilterType.POST.toString())
                }
                if (bLive.isChecked) {
                    list.add(TimelineFilterType.LIVE.toString())
                }
                if (bHighlightPlaybook.isChecked) {
                    list.add(TimelineFilterType.SERVICE.toString())
                }
                if (bAll2.isChecked) {
                    list.add(TimelineFilterType.ARTICLE.toString())
                }
                if (bAll3.isChecked) {
                    list.add(TimelineFilterType.QUIZ.toString())
                }
                // The selection is persisted before the listener is told and before the dialog
                // closes. A null listener skips only the notification.
                SharedPrefUtils.setTimeLineFilterTypeSetting(builder.context, list)
                builder.listener?.onSetFilterClick(list)
                mDialog.dismiss()
                return
            }
            else -> {
                val reportReason = view as EditText
                // The index is read from this mutable holder at click time, so the report carries
                // whatever choice was last stored in it, not the value it had when the listener
                // was built.
                val checkedIndex = first as Ref.IntRef
                // The reported uid may be null, while the post id is cast as non-null.
                val reportedUid = second as String?
                val reportedPostId = third as String
                val currentUserReportHelper = fourth as ReportHelper
                val currentUser = fifth as UserModel
                val listener = sixth as ReportHelper.ReportUserListener
                val userReportBody = UserReportBody(
                    checkedIndex.element,
                    reportReason.text.toString(),
                    reportedUid,
                    reportedPostId
                )
                // The request runs on the IO scheduler and its result is observed on the main
                // thread by SendReportUserObserver. A null username is sent as an empty string.
                GarvaToApplication.instance.appContext.userContext
                    .sendReportUser(currentUser.username ?: "", userReportBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SendReportUserObserver(currentUserReportHelper, SweetAlertDialog(
                        currentUserReportHelper.mContext,
                        5
                    ).also {
                        // The progress dialog is only styled here, with the loading color and a
                        // wait title, and is then handed to the observer along with the helper and
                        // the listener.
                        val progressHelper = it.progressHelper
                        val context = currentUserReportHelper.mContext
                        progressHelper.setBarColor(ContextCompat.getColor(
                            context,
                            R.color.green_loading_progress_color
                        ))
                        it.setTitleText(context.getResources().getString(R.string.txt_wait_a_sec))
                    }, listener))
                return
            }
        }
    }
}
