/*
 * Opens EditProfileTextActivity prefilled with the full name from an EditSecretInfo and returns
 * the edited text on RESULT_OK, or null for any other result code.
 */
package com.melnevex.garvato.flow.userprofile.activity.resultactivities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melnevex.garvato.flow.userprofile.activity.EditProfileTextActivity
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo

class EditFullNameActivityResult : ActivityResultContract<EditSecretInfo, String?>() {

  override fun createIntent(context: Context, input: EditSecretInfo): Intent {
    return Intent(context, EditProfileTextActivity::class.java).apply {
      putExtra("edit_text", input.fullName)
      putExtra("profile_menu_type", input.editProfileInfoAction.toString())
    }
  }

  override fun parseResult(resultCode: Int, intent: Intent?): String? {
    return when (resultCode) {
      // The reply is read from edit_text, the key the name was sent under; a missing extra or a
      // null intent also gives null.
      Activity.RESULT_OK -> intent?.getStringExtra("edit_text")
      else -> null
    }
  }
}
