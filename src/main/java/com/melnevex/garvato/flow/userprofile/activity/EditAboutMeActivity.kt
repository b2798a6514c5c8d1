package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader

/**
 * Edits the signed-in user's summary, the about-me text (opened from the about-me tab with no
 * extras): the text editor in its little-story mode, which saves "/summary".
 */
class EditAboutMeActivity : EditProfileTextActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("profile_menu_type", EditProfileHeader.EditProfileHeaderAction.EDIT_LITTLE_STORY.toString())
        intent.putExtra("edit_text", GarvaToApplication.activeUser.user?.summary)
        super.onCreate(savedInstanceState)
    }
}
