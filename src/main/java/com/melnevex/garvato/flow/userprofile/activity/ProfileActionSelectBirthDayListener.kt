/*
 * Relays zodiac dialog results into the profile edit screen. A picked birth date replaces the
 * stored birth date through the activity, and a picked zodiac goes straight to the adapter.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.annotation.SuppressLint
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType
import java.util.Calendar

class ProfileActionSelectBirthDayListener(private val activity: ProfileEditActivity): ZodiacDialogListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onSetBirthDateSuccess(date: Calendar) {
        activity.setBirthDateSuccess(date)
    }

    override fun onSetZodiacSuccess(zodiacType: ZodiacType) {
        activity.adapter?.notifyZodiac(zodiacType)
    }


}
