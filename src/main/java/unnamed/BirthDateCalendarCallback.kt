/*
 * Stores a picked date in a shared reference cell, then returns the controller's time-picker
 * observable for the current birth date.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BirthDateCalendarCallback(
    private val calendar: Ref.ObjectRef<Calendar>,
    private val view: SetBirthDateZodiacController
) : (Calendar) -> Any? {
    override fun invoke(it: Calendar): Any? {
        // Written before the time picker opens, so anything holding the same Ref sees the chosen
        // day.
        calendar.element = it
        return view.timePickerDialogObservable(view.birthDate)
    }
}
