/*
 * Connects the daily horoscope widget's callbacks to the home fragment. Opening the horoscope
 * launches DailyHoroActivity with the user's day of birth. Finishing birth-date entry makes the
 * fragment observe the daily horoscope again for the request kept from construction.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.content.Intent

import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.horoscope.activity.DailyHoroActivity
import com.melnevex.garvato.flow.horoscope.dialog.DailyHoroWidgetController
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

class SeeMoreDailyHoroListener(
    private val fragment: WidgetHomeTabFragment,
    private val request: WidgetHomeAdapter.WidgetRequest
) : DailyHoroWidgetController.DailyHoroListener {
    /**
     * Sent under "DAY_OF_BIRTH" when the user model has no day of birth.
     */
    private val defaultDayOfBirth = -1

    override fun onOpenDailyHoroscope(userPrivateModel: UserPrivateModel) {
        val intent = Intent(fragment.activity, DailyHoroActivity::class.java)
        intent.putExtra("DAY_OF_BIRTH", userPrivateModel.dayOfBirth ?: defaultDayOfBirth)
        // Started from the fragment, so the fragment must be attached when the callback fires.
        fragment.startActivity(intent)
    }

    override fun onSetBirthDateFinish() {
        fragment.observeMeDailyHoroscope(request)
    }
}
