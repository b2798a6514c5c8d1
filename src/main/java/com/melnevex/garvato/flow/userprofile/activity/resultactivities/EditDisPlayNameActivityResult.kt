/*
 * Opens EditProfileTextActivity to edit the display name from an EditProfileHeader and returns the
 * new text on RESULT_OK, otherwise null.
 */
package com.melnevex.garvato.flow.userprofile.activity.resultactivities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melnevex.garvato.flow.userprofile.activity.EditProfileTextActivity
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader

class EditDisPlayNameActivityResult : ActivityResultContract<EditProfileHeader, String?>() {

  override fun createIntent(context: Context, input: EditProfileHeader): Intent {
    return Intent(context, EditProfileTextActivity::class.java).apply {
      putExtra("edit_text", input.displayName)
      // The editor also receives, under the key date, when the nickname may next change.
      putExtra("date", input.nextNicknameUpdateDateTime)
      // The action is sent in its toString form, so the editor gets a string rather than the
      // action object.
      putExtra("profile_menu_type", input.editProfileHeaderAction.toString())
    }
  }

  override fun parseResult(resultCode: Int, intent: Intent?): String? {
    return when (resultCode) {
      Activity.RESULT_OK -> intent?.getStringExtra("edit_text")
      else -> null
    }
  }
}
