/*
 * One click listener serves three screens, chosen by kind. Kind 0 asks for confirmation before
 * deleting a profile topic from a SkillTopicAdapter. Kind 1 opens a user's profile feed from a
 * ReportHelper's bottom sheet. Any other kind forwards a share-menu choice to the
 * ShareMenuAdapter's listener. target and argument are untyped and cast per kind, so each caller
 * must pair a kind with the matching objects or the click throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.adapter.SkillTopicAdapter
import com.melnevex.garvato.flow.userprofile.adapter.SkillTopicDeleteCallback
import com.melnevex.garvato.flow.userprofile.model.BaseProfileTopicModel
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.adapter.ShareMenuAdapter
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import kotlin.jvm.internal.Ref

class ClickActionHandler(private val kind: Int, private val target: Any, private val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as SkillTopicAdapter
                val topic = argument as BaseProfileTopicModel
                val context = adapter.context
                GarvatoDialogController(context).showSimpleDialog(
                    DialogDetailModel().apply {
                        dialogType = GarvatoDialogType.WARNING
                        titleResource = R.string.chat_inbox_delete
                        // The text is the delete label, a space, the topic name and a question
                        // mark; a null profileTopicModel or name is concatenated as the literal
                        // text null.
                        contentString = context.resources.getString(R.string.chat_inbox_delete) +
                                " " + topic.profileTopicModel?.name + "?"
                        positiveText = context.getString(R.string.chat_inbox_delete)
                        // Deletion runs only through this callback, so a cancelled dialog leaves
                        // the adapter untouched.
                        positiveCallback = SkillTopicDeleteCallback(adapter, topic)
                        negativeText = context.getString(R.string.cancel)
                    }
                )
            }
            1 -> {
                val helper = target as ReportHelper
                // The Ref is read when the click happens, not when the listener is built, so it
                // uses whatever UserModel was stored in it last.
                val modelRef = argument as Ref.ObjectRef<UserModel?>
                val intent = Intent(helper.context, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", modelRef.element?.userId)
                intent.putExtra("username", modelRef.element?.username)
                helper.context.startActivity(intent)
                // The sheet is dismissed only after the profile activity has been started from its
                // context.
                helper.userBottomSheet.dismiss()
            }
            else -> {
                val adapter = target as ShareMenuAdapter
                val menu = argument as ShareMenuAdapter.ShareMenuModel
                adapter.listener.onMenuClick(menu.type)
            }
        }
    }
}
