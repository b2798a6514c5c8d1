package com.melnevex.garvato.flow.horoscope.dialog

import androidx.appcompat.app.AlertDialog

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter

import java.util.Calendar

import unnamed.AscendantMapper
import unnamed.BirthDateCalendarMapper

/**
 * Handles the ascendant picker dialog and forwards the final sign to the emitter of the picker's
 * observable.
 */
class AscendantPickerZodiacListener(private val controller: SetBirthDateZodiacController, private val emitter: ObservableEmitter<ZodiacType>) : SelectedZodiacDialogListener {
    override fun onFindZodiacClick(alertDialog: AlertDialog) {
        if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
            Trackers.gaTracker?.trackDailyHoroAscendantFindClickEvent()
        } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
            Trackers.gaTracker?.trackProfileEditAscendantFindClickEvent()
        }
        alertDialog.dismiss()
        // This one Calendar is passed to both mapper steps, so the picked date and the picked time
        // land in the same instance.
        val userBirthDayTime = Calendar.getInstance()
        // Starts from controller.birthDate, which may be null.
        controller.datePickerFindAscendantDialogObservable(controller.birthDate)
                .flatMap(BirthDateCalendarMapper(0, controller, userBirthDayTime))
                .flatMap(BirthDateCalendarMapper(1, controller, userBirthDayTime))
                .flatMap(AscendantMapper(controller, 0))
                .subscribe(AscendantPickerResultObserver(emitter))
    }

    override fun onZodiacSelect(zodiacType: ZodiacType, alertDialog: AlertDialog) {
        // Subscribes before dismissing; the suggest dialog's choice is relayed to this emitter.
        controller.suggestAscendantDialogObservable(zodiacType)
                .subscribe(AscendantPickerSelectObserver(emitter))
        alertDialog.dismiss()
    }
}
