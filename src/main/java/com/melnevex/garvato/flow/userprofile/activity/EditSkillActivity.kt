package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication

/**
 * The signed-in user's own skills, editable (opened from the about-me tab with no extras).
 */
class EditSkillActivity : UserSkillActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("user_id", GarvaToApplication.activeUser.user?.userId ?: 0)
        intent.putExtra("can_edit", true)
        super.onCreate(savedInstanceState)
    }
}
