/*
 * Launches RevenueSaveContactActivity for a UserContractType and maps its reply to an
 * EditContactExtraResult; createIntent runs on launch, and parseResult runs when that activity
 * finishes.
 */
package com.melnevex.garvato.flow.userprofile.activity.resultactivities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.data.model.UserContractType

class EditContactActivityResult : ActivityResultContract<UserContractType, EditContactExtraResult?>() {

  override fun createIntent(context: Context, input: UserContractType): Intent {
    return Intent(context, RevenueSaveContactActivity::class.java).apply {
      putExtra("KEY_CONTRACT_TYPE", input)
    }
  }

  override fun parseResult(resultCode: Int, intent: Intent?): EditContactExtraResult? {
    return when (resultCode) {
      // Only RESULT_OK builds a result, and any other code returns null. With a null intent both
      // fields are null, while an intent lacking verify_status gives 0.
      Activity.RESULT_OK -> EditContactExtraResult(
        text = intent?.getStringExtra("edit_text"),
        verifyStatus = intent?.getIntExtra("verify_status", 0)
      )
      else -> null
    }
  }
}
