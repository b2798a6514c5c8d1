/*
 * invoke casts its argument according to kind, to a paragraph, a parameter map or a throwable. A
 * caller must pass the matching type, or the cast throws a ClassCastException. The index field is
 * the only captured value, used as a position, an event value or a session id.
 */
package unnamed

import androidx.compose.ui.text.ParagraphInfo
import com.melnevex.garvato.utils.AdLog
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda body selected by [kind]: kinds 0 and 1 compare a paragraph with a character
 * or line index, kinds 2 to 28 fill tracking event parameters, any other kind logs a failed
 * chat message removal.
 */
class ParagraphAndTrackLambda(val index: Int, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /** Returns 1 if the paragraph starts after [index], -1 if it ends at or before it, else 0. */
    fun compareParagraph(paragraphInfo: ParagraphInfo): Int {
        return when (kind) {
            0 -> {
                // For index 5 and a paragraph covering characters 3 until 8, neither test holds,
                // so the result is 0, meaning the paragraph contains the index.
                if (paragraphInfo.startIndex > index) 1 else if (paragraphInfo.endIndex <= index) -1 else 0
            }
            else -> {
                // Kind 1 makes the same comparison on line indices, so the end bound is exclusive
                // here too.
                if (paragraphInfo.startLineIndex > index) 1 else if (paragraphInfo.endLineIndex <= index) -1 else 0
            }
        }
    }

    fun putTrackParams(map: MutableMap<String, Any>) {
        when (kind) {
            2, 5, 6, 7, 8, 9 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "id")
            3, 4 -> {
                // Kinds 3 and 4 skip putChecked, write the id as a string and add a fixed price of
                // 0.
                map["id"] = index.toString()
                map["price"] = 0
            }
            10, 11, 12, 13, 14, 15 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "zodiac")
            16, 17, 18, 19 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "post_id")
            20, 21 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "number")
            22 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "intro_page_index")
            23, 24 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "user_id")
            25 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "id")
            26 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "live_id")
            // Kind 27 behaves the same as the else branch, which in invoke's range is reached only
            // by kind 28.
            27 -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "zodiac")
            else -> TrackEventParams.putChecked(map, "\$this\$trackEvent", index, "zodiac")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The comparison result comes back boxed as Any, while kinds 2 to 28 return Unit.
            0, 1 -> compareParagraph(p1 as ParagraphInfo)
            in 2..28 -> {
                putTrackParams(p1 as MutableMap<String, Any>)
                Unit
            }
            else -> {
                // Kinds below 0 or above 28 treat the argument as the error from removing chat
                // messages and log index as the session id.
                val error = p1 as Throwable
                AdLog.e("MainChatTabFragment", "Cannot remove chat messages for sessionId: " + index, error)
                Unit
            }
        }
    }
}
