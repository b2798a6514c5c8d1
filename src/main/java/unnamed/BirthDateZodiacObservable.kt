package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.BirthDateZodiacObserver
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.horoscope.dialog.BirthTimeAscendantObserver
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Calendar

import kotlin.jvm.internal.Ref

/**
 * caseIndex picks one of four dialog flows; any value other than 0, 1 or 2 takes the last one.
 */
class BirthDateZodiacObservable(private val caseIndex: Int, private val controller: SetBirthDateZodiacController, private val listener: ZodiacDialogListener, private val calendar: Calendar): ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when(caseIndex) {
            0 -> {
                // One timestamp is shared by the confirm step and the final callback.
                val now = Calendar.getInstance()
                // Cases 0 and 1 report only through the listener and never signal the emitter.
                Observable.create(BirthDateDialogSubscriber(3, controller, calendar)).flatMap(DateTimeConfirmLambda(calendar, now, controller, 1)).subscribe(ZodiacBirthDateCallback(listener, now, 0))
            }
            1 -> {
                val now = Calendar.getInstance()
                Observable.create(BirthDateDialogSubscriber(2, controller, calendar)).flatMap(DateTimeConfirmLambda(calendar, now, controller, 3)).subscribe(ZodiacBirthDateCallback(listener, now, 1))
            }
            2 -> {
                val now = Calendar.getInstance()
                // Starts as UNKNOWN so later stages sharing this holder never read null.
                val typeResult = Ref.ObjectRef<ZodiacType>()
                typeResult.element = ZodiacType.UNKNOWN
                // doOnError sees only errors raised before it; failures from the selection step
                // onward skip DispatchLambda2.
                Observable.create(BirthDateDialogSubscriber(3, controller, calendar)).flatMap(DateTimeConfirmLambda(calendar, now, controller, 0)).flatMap(ZodiacTypeMapper(0, controller, listener, now)).flatMap(ZodiacSuggestMapper(controller, 1)).doOnError(DispatchLambda2(emitter, 0)).flatMap(ZodiacSelectedLambda(typeResult, controller)).subscribe(BirthDateZodiacObserver(controller, listener, typeResult, emitter))
            }
            else -> {
                val now = Calendar.getInstance()
                val typeResult = Ref.ObjectRef<ZodiacType>()
                typeResult.element = ZodiacType.UNKNOWN
                Observable.create(BirthDateDialogSubscriber(2, controller, calendar)).flatMap(DateTimeConfirmLambda(calendar, now, controller, 2)).flatMap(ZodiacTypeMapper(1, controller, listener, now)).flatMap(ZodiacSuggestMapper(controller, 2)).flatMap(AscendantResolver(typeResult, controller)).subscribe(BirthTimeAscendantObserver(controller, listener, typeResult, emitter))
            }
        }
    }
}
