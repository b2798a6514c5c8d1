/*
 * Opens EditProfileTextActivity with the intro text from an EditProfileHeader and returns the
 * edited text on RESULT_OK, or null otherwise.
 */
package com.melnevex.garvato.flow.userprofile.activity.resultactivities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melnevex.garvato.flow.userprofile.activity.EditProfileTextActivity
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader

class EditLittleStoryActivityResult : ActivityResultContract<EditProfileHeader, String?>() {

  override fun createIntent(context: Context, input: EditProfileHeader): Intent {
    return Intent(context, EditProfileTextActivity::class.java).apply {
      putExtra("edit_text", input.intro)
      // The same editor serves several contracts here; only the action string and the prefilled
      // extras differ between them.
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
