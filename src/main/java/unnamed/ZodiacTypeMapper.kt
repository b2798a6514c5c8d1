/*
 * Maps a response to the next observable after a birth date is set. It notifies the listener with
 * the calendar, then returns the zodiac lookup for caseIndex 0 or the ascendant lookup for any
 * other index. The response itself is never read.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import io.reactivex.ObservableSource
import java.util.Calendar
import okhttp3.Response

class ZodiacTypeMapper(
    private val caseIndex: Int,
    private val controller: SetBirthDateZodiacController,
    private val listener: ZodiacDialogListener,
    private val calendar: Calendar
) : Function1<Response, ObservableSource<*>> {
    private fun mapResponse(response: Response): ObservableSource<*> {
        return when (caseIndex) {
            0 -> run {
                // The listener is called when the mapper runs, before the returned observable is
                // subscribed.
                listener.onSetBirthDateSuccess(calendar)
                controller.findZodiac(calendar)
            }
            else ->
                {
                    listener.onSetBirthDateSuccess(calendar)
                    controller.findAscendant(calendar)
                }
        }
    }

    override fun invoke(p1: Response): ObservableSource<*> {
        return mapResponse(p1)
    }
}
