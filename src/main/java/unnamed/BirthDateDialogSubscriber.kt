/*
 * When an Observable subscribes, this shows one of four birth date or time picker bottom sheets.
 * It hands the emitter to the sheet's listener, which can deliver the user's choice as a Calendar.
 * The kind value picks the sheet and listener, and the calendar supplies the picker's default.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.SelectDateTimeDialogBuilder
import com.melnevex.garvato.flow.horoscope.dialog.BirthDatePickerListener
import com.melnevex.garvato.flow.horoscope.dialog.BirthDateFindAscendantListener
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.horoscope.dialog.BirthTimePickerListener
import com.melnevex.garvato.flow.horoscope.dialog.BirthTimeFindAscendantListener
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.Calendar

class BirthDateDialogSubscriber(
	private val kind: Int,
	private val controller: SetBirthDateZodiacController,
	private val calendar: Calendar) : ObservableOnSubscribe<Calendar> {
    override fun subscribe(emitter: ObservableEmitter<Calendar>) {
        // Kinds 0 and 1 belong to the find-ascendant flow and have their own titles and button
        // text. Kind 2 shows a plain time picker. Any other value, including negatives, falls back
        // to a plain date picker.
        when (kind) {
    0 ->         SelectDateTimeDialogBuilder(controller.context)
            .setTitleResource(R.string.find_ascendant)
            .setSubTitleResource(R.string.select_birth_time)
            .setButtonTextResource(R.string.find_ascendant)
            .setDefaultTimePicker(calendar)
            .showTimePickerBottomSheet(BirthTimeFindAscendantListener(emitter))
    1 ->         SelectDateTimeDialogBuilder(controller.context)
            .setTitleResource(R.string.find_ascendant)
            .setSubTitleResource(R.string.select_birth_day)
            .setButtonTextResource(R.string.next)
            .setDefaultTimePicker(calendar)
            .showDatePickerBottomSheet(BirthDateFindAscendantListener(controller, emitter))
    2 ->         SelectDateTimeDialogBuilder(controller.context).setDefaultTimePicker(calendar)
            .showTimePickerBottomSheet(BirthTimePickerListener(emitter))
    else ->         SelectDateTimeDialogBuilder(controller.context).setDefaultTimePicker(calendar)
            .showDatePickerBottomSheet(BirthDatePickerListener(controller, emitter))
    }
}
}
