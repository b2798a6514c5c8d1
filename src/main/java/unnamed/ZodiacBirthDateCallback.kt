/*
 * Ignores the response and passes the selected date, fixed at construction, to the listener's
 * birth-date success callback.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener

import java.util.Calendar

import okhttp3.Response

class ZodiacBirthDateCallback(
  val listener: ZodiacDialogListener,
  val selectedDate: Calendar,
  val kind: Int
) : (Response) -> Unit {
  override operator fun invoke(response: Response) {
    listener.onSetBirthDateSuccess(selectedDate)
  }
}
