/*
 * Handles the suggest-ascendant dialog. Confirming logs a flow-specific event with the sign's
 * value and emits that sign once. Choosing again reopens the ascendant picker on the suggested
 * sign, and the pick made there completes the same emitter. Cancelling does nothing, so the
 * emitter stays open.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import androidx.appcompat.app.AlertDialog

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.listener.ConfirmZodiacDialogListener
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter

class SuggestAscendantDialogListener(private val controller: SetBirthDateZodiacController, private val type: ZodiacType, private val emitter: ObservableEmitter<ZodiacType>) : ConfirmZodiacDialogListener {
    override fun onCancelDialog() {

    }

    override fun onChooseAgainClick(confirmZodiacDialog: AlertDialog) {
        // Subscribed before this dialog is dismissed. The picker's result reaches the emitter
        // through SuggestAscendantChooseAgainObserver.
        controller.ascendantPickerDialogObservable(type)
                .subscribe(SuggestAscendantChooseAgainObserver(emitter))
        confirmZodiacDialog.dismiss()
    }

    override fun onSubmitClick(zodiacType: ZodiacType, confirmZodiacDialog: AlertDialog) {
        // Only DAILY_HORO and PROFILE_EDIT log an event; it carries the sign's numeric value.
        if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
            Trackers.gaTracker?.trackDailyHoroSuggestAscendantConfirmEvent(zodiacType.value)
        } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
            Trackers.gaTracker?.trackProfileEditSuggestAscendantConfirmEvent(zodiacType.value)
        }
        // Emits the sign given by the click, which can differ from the type the dialog was opened
        // with.
        emitter.onNext(zodiacType)
        emitter.onComplete()
        confirmZodiacDialog.dismiss()
    }

}
