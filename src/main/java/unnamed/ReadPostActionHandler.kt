/*
 * Forwards a callback argument to BaseReadPostActivity and always returns Unit. Kind 0 casts the
 * argument to String and opens the video player. Other kinds convert it from a Number to an Int
 * and pass it to onBottomSheetMenuItemSelected.
 */
package unnamed

import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity
import kotlin.jvm.functions.Function1

class ReadPostActionHandler(private val activity: BaseReadPostActivity, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                activity.openVideoPlayer(p1 as String)
            }

            else -> {
                activity.onBottomSheetMenuItemSelected((p1 as Number).toInt())
            }
        }
        return Unit
    }
}
