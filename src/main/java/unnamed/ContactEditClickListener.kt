/*
 * Turns a click on a contact row into an edit action on its holder, chosen by kind: kinds 0 and 2
 * edit the email, and kind 1 edits the phone.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.userprofile.adapter.MyProfileEditAdapter
import com.melnevex.garvato.flow.userprofile.model.EditProfileContact

class ContactEditClickListener(
    val holder: MyProfileEditAdapter.PersonalEditContactHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                holder.takeAction(EditProfileContact.EditProfileContactAction.EDIT_EMAIL)
            }
            1 -> {
                holder.takeAction(EditProfileContact.EditProfileContactAction.EDIT_PHONE)
            }
            2 -> {
                holder.takeAction(EditProfileContact.EditProfileContactAction.EDIT_EMAIL)
            }
            else -> {
                holder.takeAction(EditProfileContact.EditProfileContactAction.EDIT_PHONE)
            }
        }
    }
}
