/*
 * Runs one of four birth-date dialog chains, picked by caseIndex. Each chain starts with a
 * BirthDateDialogSubscriber on the given calendar and flat-maps through a DateTimeConfirmLambda.
 * Cases 0 and 1 end in a ZodiacBirthDateCallback, and their errors go to an empty handler. Case 2
 * and the default case go on to a ZodiacTypeMapper, then a ZodiacSuggestMapper, then a selection
 * step. That step and the final observer share a typeResult reference, which starts as UNKNOWN.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.BirthDateZodiacObserver
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.horoscope.dialog.BirthTimeAscendantObserver
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import okhttp3.Response

import java.util.Calendar

import kotlin.jvm.internal.Ref

class BirthDateZodiacObservable(private val caseIndex: Int, private val controller: SetBirthDateZodiacController, private val listener: ZodiacDialogListener, private val calendar: Calendar): ObservableOnSubscribe<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Any caseIndex other than 0, 1 or 2 takes the else branch.
        when(caseIndex) {
            0 -> {
                // The current time is read on each subscribe, and the same instant goes to both
                // the confirm step and the callback.
                val now = Calendar.getInstance()
                Observable.create(BirthDateDialogSubscriber(3, controller, calendar)).flatMap(rxFlatMap<Response>(DateTimeConfirmLambda(calendar, now, controller, 1))).subscribe({ ZodiacBirthDateCallback(listener, now, 0)(it) }, { })
            }
            1 -> {
                val now = Calendar.getInstance()
                Observable.create(BirthDateDialogSubscriber(2, controller, calendar)).flatMap(rxFlatMap<Response>(DateTimeConfirmLambda(calendar, now, controller, 3))).subscribe({ ZodiacBirthDateCallback(listener, now, 1)(it) }, { })
            }
            2 -> {
                val now = Calendar.getInstance()
                // This Ref lets ZodiacSelectedLambda record the chosen type for
                // BirthDateZodiacObserver to read later, so both must get this same instance.
                val typeResult = Ref.ObjectRef<ZodiacType>()
                typeResult.element = ZodiacType.UNKNOWN
                // Only this chain forwards upstream errors to the outer emitter through
                // DispatchLambda2 before the selection step. The emitter is cast unchecked to a
                // String element type for the observer.
                Observable.create(BirthDateDialogSubscriber(3, controller, calendar)).flatMap(rxFlatMap<Response>(DateTimeConfirmLambda(calendar, now, controller, 0))).flatMap(rxFlatMap<ZodiacType>(ZodiacTypeMapper(0, controller, listener, now))).flatMap(rxFlatMap<ZodiacType>(ZodiacSuggestMapper(controller, 1))).doOnError { DispatchLambda2(emitter, 0)(it) }.flatMap(rxFlatMap<Response>(ZodiacSelectedLambda(typeResult, controller))).subscribe(BirthDateZodiacObserver(controller, listener, typeResult, emitter as ObservableEmitter<String>))
            }
            else -> {
                val now = Calendar.getInstance()
                val typeResult = Ref.ObjectRef<ZodiacType>()
                typeResult.element = ZodiacType.UNKNOWN
                // Uses suggest kind 2, which is the ascendant dialog, and casts the emitter
                // unchecked to a Response element type. This chain has no doOnError step.
                Observable.create(BirthDateDialogSubscriber(2, controller, calendar)).flatMap(rxFlatMap<Response>(DateTimeConfirmLambda(calendar, now, controller, 2))).flatMap(rxFlatMap<ZodiacType>(ZodiacTypeMapper(1, controller, listener, now))).flatMap(rxFlatMap<ZodiacType>(ZodiacSuggestMapper(controller, 2))).flatMap(rxFlatMap<Response>(ZodiacSelectLambda(typeResult, controller))).subscribe(BirthTimeAscendantObserver(controller, listener, typeResult, emitter as ObservableEmitter<Response>))
            }
        }
    }
}

/**
 * Offers the zodiac (kind 1) or ascendant (kind 2) found from the birth date in its suggest
 * dialog; the user's choice goes on down the chain.
 */
class ZodiacSuggestMapper(private val controller: SetBirthDateZodiacController, private val kind: Int) : (ZodiacType) -> ObservableSource<ZodiacType> {
    /**
     * Only kind 1 gives the zodiac dialog; every other value, not just 2, gives the ascendant
     * dialog.
     */
    override fun invoke(type: ZodiacType): ObservableSource<ZodiacType> = when (kind) {
        1 -> controller.suggestZodiacDialogObservable(type)
        else -> controller.suggestAscendantDialogObservable(type)
    }
}
