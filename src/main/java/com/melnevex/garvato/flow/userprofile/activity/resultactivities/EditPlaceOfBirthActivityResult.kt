package com.melnevex.garvato.flow.userprofile.activity.resultactivities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melnevex.garvato.flow.location.ChooseLocationActivity
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo

/**
 * Picks the place of birth on the location screen (written from ProfileEditActivity and
 * ProfileEditCallback, which read ChooseLocationActivity's extras from the returned Intent).
 * Anything but RESULT_OK gives null.
 */
class EditPlaceOfBirthActivityResult : ActivityResultContract<EditSecretInfo, Intent?>() {

  override fun createIntent(context: Context, input: EditSecretInfo): Intent {
    return Intent(context, ChooseLocationActivity::class.java)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
    return if (resultCode == Activity.RESULT_OK) intent else null
  }
}
