/*
 * Handles the two ways out of the ascendant picker, and each ends by handing one ZodiacType to the
 * outer emitter. Picking a sign sends it through the suggest-ascendant dialog. Asking to find it
 * instead closes the picker, logs a click for the current flow, and chains a date picker and two
 * calendar-mapping steps before the same suggest dialog. AscendantMapper is that last step.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import androidx.appcompat.app.AlertDialog

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter

import java.util.Calendar

import io.reactivex.ObservableSource
import unnamed.rxFlatMap
import unnamed.BirthDateCalendarMapper

class AscendantPickerZodiacListener(private val controller: SetBirthDateZodiacController, private val emitter: ObservableEmitter<ZodiacType>) : SelectedZodiacDialogListener {
    override fun onFindZodiacClick(alertDialog: AlertDialog) {
        // Only DAILY_HORO and PROFILE_EDIT log a click, and any other analytic type logs nothing.
        // When gaTracker is null nothing is logged either.
        if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
            Trackers.gaTracker?.trackDailyHoroAscendantFindClickEvent()
        } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
            Trackers.gaTracker?.trackProfileEditAscendantFindClickEvent()
        }
        alertDialog.dismiss()
        // The same Calendar instance goes to both BirthDateCalendarMapper steps (0 and 1), so
        // whatever one step writes to it the other sees. It starts at the current moment.
        val userBirthDayTime = Calendar.getInstance()
        // Opens on the controller's stored birth date, or on the current moment when birthDate is
        // null, because of the factory's fallback.
        controller.datePickerFindAscendantDialogObservable(controller.birthDate)
                .flatMap(rxFlatMap<Calendar>(BirthDateCalendarMapper(0, controller, userBirthDayTime)))
                .flatMap(rxFlatMap<ZodiacType>(BirthDateCalendarMapper(1, controller, userBirthDayTime)))
                .flatMap(AscendantMapper(controller, 0))
                .subscribe(AscendantPickerResultObserver(emitter))
    }

    override fun onZodiacSelect(zodiacType: ZodiacType, alertDialog: AlertDialog) {
        // The picked sign is not emitted directly. It is shown in the suggest-ascendant dialog
        // first, and only that dialog's result reaches the emitter through
        // AscendantPickerSelectObserver.
        controller.suggestAscendantDialogObservable(zodiacType)
                .subscribe(AscendantPickerSelectObserver(emitter))
        // Dismissed after subscribing, so the suggest dialog is requested before the picker
        // closes.
        alertDialog.dismiss()
    }
}

/**
 * The last find-ascendant step: the ascendant found from the picked date and time is offered in
 * the suggest-ascendant dialog, whose choice goes on to the picker's observer (kind 0 is the only
 * one callers build).
 */
class AscendantMapper(private val controller: SetBirthDateZodiacController, private val kind: Int) :
    io.reactivex.functions.Function<ZodiacType, ObservableSource<ZodiacType>> {
    /**
     * Each found sign gets its own suggest-ascendant observable (ZodiacDialogEmitter 3 via the
     * controller), and that observable becomes the chain's output.
     */
    override fun apply(type: ZodiacType): ObservableSource<ZodiacType> = controller.suggestAscendantDialogObservable(type)
}
