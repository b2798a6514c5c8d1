/*
 * Handles the zodiac picker. A pick logs a suggest-shown event for the current flow, opens the
 * suggest-zodiac dialog on that sign, and forwards that dialog's result to the outer emitter. A
 * cancel errors the emitter only while timePickerActive is set.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import androidx.appcompat.app.AlertDialog

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter

class ZodiacPickerDialogListener(private val controller: SetBirthDateZodiacController, private val emitter: ObservableEmitter<ZodiacType>) : SelectedZodiacDialogListener {
    override fun onCancelDialog() {
        if (controller.timePickerActive) {
            emitter.onError(Throwable("Cancel dialog"))
        }
    }

    override fun onZodiacSelect(zodiacType: ZodiacType, alertDialog: AlertDialog) {
        if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
            // Logged before the suggest dialog is opened, so the event counts the dialog being
            // requested, not confirmed.
            Trackers.gaTracker?.trackDailyHoroSuggestZodiacShowEvent()
        } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
            Trackers.gaTracker?.trackProfileEditSuggestZodiacShowEvent()
        }
        controller.suggestZodiacDialogObservable(zodiacType)
                .subscribe(ZodiacPickerSelectObserver(emitter))
        // Dismissed after the suggest dialog is subscribed.
        alertDialog.dismiss()
    }
}
