/*
 * Passes a zodiac sign chosen in the dialog to the profile edit adapter, and skips it if the
 * adapter has not been created yet.
 */
package com.melnevex.garvato.flow.userprofile.activity

import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType

class ProfileActionSelectZodiacListener(private val activity: ProfileEditActivity): ZodiacDialogListener {
    override fun onSetZodiacSuccess(zodiacType: ZodiacType) {
        activity.adapter?.notifyZodiac(zodiacType)
    }
}
