/*
 * Forwards an ascendant chosen in the zodiac dialog to the profile edit adapter. Nothing happens
 * while the adapter is still null.
 */
package com.melnevex.garvato.flow.userprofile.activity

import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType

class ProfileActionSelectAscendantListener(private val activity: ProfileEditActivity): ZodiacDialogListener {
    override fun onSetAscendantSuccess(ascendantType: ZodiacType) {
        activity.adapter?.notifyAscendant(ascendantType)
    }
}
