/*
 * Opens UserSkillActivity with the current skill, user id and action from an EditSkillInputExtra,
 * and returns the edited skill text on RESULT_OK or null otherwise.
 */
package com.melnevex.garvato.flow.userprofile.activity.resultactivities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melnevex.garvato.flow.userprofile.activity.UserSkillActivity

class EditSkillActivityResult : ActivityResultContract<EditSkillInputExtra, String?>() {

  override fun createIntent(context: Context, input: EditSkillInputExtra): Intent {
    return Intent(context, UserSkillActivity::class.java).apply {
      putExtra("edit_text", input.editProfileHeader.skill)
      // The user id comes from the wrapper, not the header, and is sent as an Int extra.
      putExtra("user_id", input.userId)
      putExtra("profile_menu_type", input.editProfileHeader.editProfileHeaderAction.toString())
    }
  }

  override fun parseResult(resultCode: Int, intent: Intent?): String? {
    return when (resultCode) {
      Activity.RESULT_OK -> intent?.getStringExtra("edit_text")
      else -> null
    }
  }
}
