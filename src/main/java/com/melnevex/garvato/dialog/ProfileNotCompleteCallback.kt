/*
 * On click, opens a screen for the first missing part of the profile, then dismisses the dialog in
 * every case. An empty or null image URL opens the profile editor; failing that, an empty skill
 * list opens the skill screen with editing allowed. Both screens get the active user's id.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.flow.userprofile.activity.UserSkillActivity

class ProfileNotCompleteCallback(
        private val model: UserModel,
        private val controller: GarvatoDialogController
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        if (TextUtils.isEmpty(model.profileImageUrl)) {
            val intent = Intent(controller.context, ProfileEditActivity::class.java)
            intent.putExtra("user_id", GarvaToApplication.activeUser.user?.userId)
            controller.context.startActivity(intent)
        } else if (model.skillModelList?.isEmpty() == true) {
            val intent = Intent(controller.context, UserSkillActivity::class.java)
            intent.putExtra("user_id", GarvaToApplication.activeUser.user?.userId)
            intent.putExtra("can_edit", true)
            controller.context.startActivity(intent)
        }
        dialog.dismiss()
    }
}
