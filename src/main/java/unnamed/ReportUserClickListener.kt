/*
 * Toggles following for a user on click, choosing by the helper's following flag. When not
 * following, a follow request runs on the io scheduler and its result is observed on the main
 * thread. A RequestFollowCallback handles it and gets a dialog, the nickname and a follow action
 * built from the same views and shared user-model ref. When following, the helper's unfollow call
 * receives an unfollow action over those views.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.RequestFollowCallback
import com.melnevex.garvato.helper.ShowUserBottomSheetFollowAction
import com.melnevex.garvato.helper.ShowUserBottomSheetUnfollowAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class ReportUserClickListener(
    private val userId: Int,
    private val nameView: TextView,
    private val actionView: TextView,
    private val listener: ReportHelper.ReportUserListener,
    private val helper: ReportHelper,
    private val userModelRef: Ref.ObjectRef<UserModel?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!helper.following) {
            // A missing user model yields an empty nickname.
            val nickname = userModelRef.element?.nickname ?: ""
            val action = ShowUserBottomSheetFollowAction(
                userId,
                nameView,
                actionView,
                listener,
                helper,
                userModelRef
            )
            // The dialog is only created and passed to the callback here; this method never shows
            // it.
            val pDialog = SweetAlertDialog(helper.context, 5)
            GarvaToApplication.instance.appContext.userContext.followUser(userId, 0)
                .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                RequestFollowCallback(
                    helper,
                    pDialog,
                    userId,
                    nickname,
                    action
                )
            )
        } else {
            helper.unfollowUser2(
                userId, ShowUserBottomSheetUnfollowAction(
                    helper,
                    nameView,
                    userModelRef,
                    actionView
                )
            )
        }
    }


}
