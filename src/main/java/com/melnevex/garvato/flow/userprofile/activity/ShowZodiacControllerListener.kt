/*
 * Routes all four zodiac dialog results to the profile edit activity. Birth time and birth date
 * both go through setBirthDateSuccess, while zodiac and ascendant go to the adapter.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.annotation.SuppressLint
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType
import java.util.Calendar

class ShowZodiacControllerListener(private val activity: ProfileEditActivity): ZodiacDialogListener {
    /**
     * The whole Calendar instant replaces birthDate, so the time callback also carries the date
     * that the Calendar holds.
     */
    override fun onSetBirthTimeSuccess(date: Calendar) {
        activity.setBirthDateSuccess(date)
    }
    override fun onSetZodiacSuccess(zodiacType: ZodiacType) {
        activity.adapter?.notifyZodiac(zodiacType)
    }

    override fun onSetAscendantSuccess(ascendantType: ZodiacType) {
        activity.adapter?.notifyAscendant(ascendantType)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetBirthDateSuccess(date: Calendar) {
        activity.setBirthDateSuccess(date)
    }
}
