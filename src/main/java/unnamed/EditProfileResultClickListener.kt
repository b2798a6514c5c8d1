/*
 * Handles the confirm click of a sweet alert shown over EditProfileTextActivity by returning the
 * edited text and the profile menu type with RESULT_OK and finishing the activity. The integer
 * flag picks the branch. A nonzero flag dismisses the dialog first. A zero flag leaves the dialog
 * and, for the phone edit type, adds a pending verify status.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.userprofile.activity.EditProfileTextActivity
import com.melnevex.garvato.flow.userprofile.model.EditProfileContact
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus

internal class EditProfileResultClickListener(
    private val activity: EditProfileTextActivity,
    private val AlertSuccessWithResult: Int
) : SweetAlertDialog.OnSweetClickListener {

  override fun onClick(pDialog: SweetAlertDialog) {
    when {
      AlertSuccessWithResult != 0 -> {
        pDialog.dismiss()
        val intent = Intent()
        intent.putExtra("edit_text", activity.binding.edtEdit.getText())
        intent.putExtra("profile_menu_type", activity.profileMenuType)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
      else -> {
        val intent = Intent()

        intent.putExtra("edit_text", activity.binding.edtEdit.getText())

        // The menu type is matched against the enum constant's string form, so profileMenuType
        // must hold exactly that text for the status to be added.
        if (activity.profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_PHONE.toString()) {
          intent.putExtra("verify_status", VerifyEmailStatus.PENDING.value)
        }

        intent.putExtra("profile_menu_type", activity.profileMenuType)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
    }
  }
}
