package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener

import io.reactivex.Observable

/**
 * Maps the entered time to the birth time update of the dialog.
 * Mode 0 sets birth time and ascendant, any other mode uses the Vn birth time.
 */
class ZodiacBirthTimeMapper(
    private val controller: SetBirthDateZodiacController,
    private val dialogListener: ZodiacDialogListener,
    private val mode: Int
) : Function1<String, Observable<*>> {
    /**
     * The time argument is never read; the result depends only on mode and the controller's
     * current birth date.
     */
    override fun invoke(time: String): Observable<*> {
        return when (mode) {
            0 -> controller.setBirthTimeAndAscendantObservable(controller.birthDate, dialogListener)
            else -> controller.setBirthTimeVnObservable(controller.birthDate, dialogListener)
        }
    }
}
