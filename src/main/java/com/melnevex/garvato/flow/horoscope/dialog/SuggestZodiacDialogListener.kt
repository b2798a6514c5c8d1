/*
 * Drives the suggest-zodiac dialog. Confirming logs a flow-specific event and emits the confirmed
 * sign. Choosing again reopens the zodiac picker on the suggested type. Cancelling raises an error
 * only while timePickerActive is set. Unlike the ascendant version, both a cancel and a failed
 * re-pick can end the chain with an error here.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import androidx.appcompat.app.AlertDialog

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.listener.ConfirmZodiacDialogListener
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter

class SuggestZodiacDialogListener(private val controller: SetBirthDateZodiacController, private val type: ZodiacType, private val emitter: ObservableEmitter<ZodiacType>) : ConfirmZodiacDialogListener {
    override fun onCancelDialog() {
        // With timePickerActive false a cancel sends nothing and the emitter stays open.
        if (controller.timePickerActive) {
            emitter.onError(Throwable("Cancel suggest dialog"))
        }
    }

    override fun onChooseAgainClick(confirmZodiacDialog: AlertDialog) {
        // The controller is passed on so that the re-pick observer can apply the same
        // timePickerActive check to errors from the picker.
        controller.zodiacPickerDialogObservable(type)
                .subscribe(SuggestZodiacChooseAgainObserver(controller, emitter))
        confirmZodiacDialog.dismiss()
    }

    override fun onSubmitClick(zodiacType: ZodiacType, confirmZodiacDialog: AlertDialog) {
        // Only DAILY_HORO and PROFILE_EDIT log an event, and it carries the sign's numeric value.
        if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
            Trackers.gaTracker?.trackDailyHoroSuggestZodiacConfirmEvent(zodiacType.value)
        } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
            Trackers.gaTracker?.trackProfileEditSuggestZodiacConfirmEvent(zodiacType.value)
        }
        emitter.onNext(zodiacType)
        emitter.onComplete()
        confirmZodiacDialog.dismiss()
    }
}
