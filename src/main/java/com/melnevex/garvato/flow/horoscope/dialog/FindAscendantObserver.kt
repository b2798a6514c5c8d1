/*
 * Shows a cancelable progress dialog while the ascendant lookup runs, then closes it and emits the
 * result once as a ZodiacType. The lookup's numeric sign is turned into a ZodiacType by the
 * controller's converter. A failed lookup produces UNKNOWN as a value rather than an error. The
 * subscription is added to the controller's CompositeDisposable.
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

class FindAscendantObserver(private val controller: SetBirthDateZodiacController, private val dialog: SweetAlertDialog, private val emitter: ObservableEmitter<ZodiacType>) : Observer<ZodiacTypeModel> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        controller.disposable?.add(d)
        // Styled and shown in onSubscribe, so the dialog appears as soon as the lookup is
        // subscribed, before any result arrives.
        dialog.progressHelper.barColor = ContextCompat.getColor(controller.context, R.color.green_loading_progress_color)
        dialog.setTitleText(controller.context.resources.getString(R.string.finding_your_ascendant))
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun onNext(zodiacTypeModel: ZodiacTypeModel) {
        dialog.dismiss()
        // A null sign is replaced by UNKNOWN's value before converting. Any number outside 0..11
        // converts to UNKNOWN, while for example 3 gives Aries4.
        val findUserZodiac = SetBirthDateZodiacController.convertZodiacIntToZodiacType(zodiacTypeModel.zodiacSign
                ?: ZodiacType.UNKNOWN.value)
        emitter.onNext(findUserZodiac)
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        // Downstream receives UNKNOWN as an ordinary value, not the error.
        emitter.onNext(ZodiacType.UNKNOWN)
    }
}
