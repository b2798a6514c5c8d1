/*
 * Handles a click on the profile edit header by sending the holder's adapter position and an
 * action chosen by kind to the adapter.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.userprofile.adapter.MyProfileEditAdapter
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader.EditProfileHeaderAction

class PersonalEditHeaderClickListener(
    private val adapter: MyProfileEditAdapter,
    private val holder: MyProfileEditAdapter.PersonalEditHeaderHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 changes the profile image and 1 edits the display name; any other value edits the
        // signature.
        when(kind) {
            // The position is read at click time, so it reflects moves made after binding.
            0 -> this.adapter.doHeaderAction(holder.absoluteAdapterPosition,
                EditProfileHeaderAction.CHANGE_PROFILE_IMAGE)
            1 -> this.adapter.doHeaderAction(holder.absoluteAdapterPosition,
                EditProfileHeaderAction.EDIT_DISPLAY_NAME)
            else -> this.adapter.doHeaderAction(holder.absoluteAdapterPosition,
                EditProfileHeaderAction.EDIT_SIGNATURE)
        }
    }
}
