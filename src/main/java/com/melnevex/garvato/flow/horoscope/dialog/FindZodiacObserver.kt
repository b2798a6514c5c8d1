/*
 * Wraps the zodiac-sign lookup in a cancelable progress dialog titled for finding the zodiac. The
 * converted ZodiacType goes to the outer emitter once. A failure closes the dialog and emits
 * UNKNOWN, so downstream sees a value, not an error. The subscription is tracked in the
 * controller's CompositeDisposable.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import androidx.core.content.ContextCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horoscope.model.ZodiacTypeModel
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FindZodiacObserver(private val controller: SetBirthDateZodiacController, private val dialog: SweetAlertDialog, private val emitter: ObservableEmitter<ZodiacType>) : Observer<ZodiacTypeModel> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        controller.disposable?.add(d)
        dialog.progressHelper.barColor = ContextCompat.getColor(controller.context, R.color.green_loading_progress_color)
        // Same dialog setup as the ascendant lookup; only the title string differs.
        dialog.setTitleText(controller.context.resources.getString(R.string.finding_your_zodiac))
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun onNext(zodiacTypeModel: ZodiacTypeModel) {
        dialog.dismiss()
        // A null sign falls back to UNKNOWN's value. Numbers 0..11 map to signs, for example 11
        // gives Sagittarius12, and anything else gives UNKNOWN.
        val userZodiacSign = SetBirthDateZodiacController.convertZodiacIntToZodiacType(zodiacTypeModel.zodiacSign
                ?: ZodiacType.UNKNOWN.value)
        emitter.onNext(userZodiacSign)
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        // The dialog is closed on both outcomes, so it never outlives the lookup.
        emitter.onNext(ZodiacType.UNKNOWN)
    }
}
