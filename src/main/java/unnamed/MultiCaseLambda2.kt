/*
 * Packs three callbacks into one Function1 chosen by an integer kind. Kinds 2 and 3 write
 * analytics event parameters into a mutable map passed as the argument. Every other kind treats
 * the argument as a follow Result. Each public constructor fixes the kind at 4, 2 or 3 and places
 * its arguments into three untyped slots plus an integer code, so each path casts the slots back
 * to the types its constructor stored.
 */
package unnamed

import android.text.TextUtils

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionServiceModel
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Dispatches on [kind]: 0 and 1 place scrolled text field content horizontally or vertically,
 * 2 and 3 fill analytics event parameters, anything else handles a follow result.
 */
class MultiCaseLambda2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val code: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 4 puts the string first, the callback second and the fragment third, and uses i as the
     * code sent to the tracker.
     */
    constructor(fragment: WidgetHomeTabFragment, i: Int, s: String, back: FollowStatusCallBack) : this(4, s, back, fragment, i)

    /**
     * Kind 2 puts the string in the third slot, where it becomes error_message, and uses i as
     * error_code.
     */
    constructor(model: QuestionModel?, model1: QuestionServiceModel?, i: Int, s: String?) : this(2, model, model1, s, i)

    /**
     * Kind 3 uses the first string as the event type, the second as the zodiac name, the third as
     * the title and i as zodiac_id.
     */
    constructor(s: String, i: Int, s1: String?, s2: String?) : this(3, s, s1, s2, i)

    private fun handleFollow(p1: Any?) {
        val result = p1 as Result<*>
        val type = first as String
        val method = second as FollowStatusCallBack
        val widgetHomeTabFragment = third as WidgetHomeTabFragment
        // Built before the result is inspected, so it exists even on success.
        val failureHandler = FollowErrorHandler(method, widgetHomeTabFragment)
        when (result) {
            is ResultSuccess<*> -> {
                val item = result.item
                // If gaTracker is null, tracking is skipped, but the callback is still told true.
                Trackers.gaTracker?.trackUserFollowEvent(code, type)
                method.onFollowStatus(true)
            }
            is ResultFailed -> failureHandler.invoke(result.failed)
            is ResultLoading -> Unit
        }
    }

    private fun fillEventParams(str: Any?) {
        // Existing keys in the map are overwritten, and null values are stored as null.
        val map = str as MutableMap<String, String?>
        if (kind == 2) {
            val model = first as QuestionModel?
            map["id"] = model?.id?.toString()
            val model1 = second as QuestionServiceModel?
            map["service_id"] = model1?.id?.toString()
            map["service_name"] = model1?.title
            // A null service model leaves all four service and user entries null.
            map["user_id"] = model1?.ownerId?.toString()
            map["user_name"] = model1?.ownerName
            map["error_code"] = code.toString()
            map["error_message"] = third as String?
        } else {
            map["type"] = first as String?
            map["zodiac_id"] = code.toString()
            val s = second as String?
            map["zodiac_name"] = if (TextUtils.isEmpty(s)) "None" else s
            map["title"] = third as String?
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // Any kind other than 2 or 3 goes to the follow handler.
            2, 3 -> fillEventParams(p1)
            else -> handleFollow(p1)
        }
    }
}
