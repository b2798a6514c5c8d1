/*
 * Maps a picked Calendar to the next observable step of birth-date entry, copying either the date
 * or the time into a shared Calendar according to kind.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import io.reactivex.ObservableSource
import java.util.Calendar

class BirthDateCalendarMapper(
	private val kind: Int,
	private val controller: SetBirthDateZodiacController,
	private val selectedTime: Calendar
) : (Calendar) -> ObservableSource<*> {

	override fun invoke(pickedTime: Calendar): ObservableSource<*> {
		// Kind 0 copies the date, and any other kind takes the time branch.
		when (kind) {
			0 -> {
				// year, month and day of month
				selectedTime.set(pickedTime[1], pickedTime[2], pickedTime[5])
				return controller.timePickerFindAscendantDialogObservable(controller.birthDate)
			}
			else -> {
				// hour of day and minute
				selectedTime.set(11, pickedTime[11])
				selectedTime.set(12, pickedTime[12])
				return controller.findAscendant(selectedTime)
			}
		}
	}
}
