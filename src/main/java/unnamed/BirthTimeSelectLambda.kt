/*
 * Writes the picked hour and minute into the shared calendar in place, keeping its date, and
 * returns the controller's ascendant for it.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BirthTimeSelectLambda(
    private val settingCalendarRef: Ref.ObjectRef<Calendar>,
    private val controller: SetBirthDateZodiacController,
) : Function1<Calendar, Any?> {
    override fun invoke(mcal: Calendar): Any? {
        settingCalendarRef.element.set(
            Calendar.HOUR_OF_DAY,
            mcal.get(Calendar.HOUR_OF_DAY),
        )
        settingCalendarRef.element.set(
            Calendar.MINUTE,
            mcal.get(Calendar.MINUTE),
        )
        // A 14:30 pick sets the held time to 14:30 before lookup.
        return controller.findAscendant(settingCalendarRef.element)
    }
}
