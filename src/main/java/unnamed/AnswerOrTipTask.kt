/*
 * Defers one of two provider calls as a Callable, with kind choosing the call and the two untyped
 * arguments cast to suit it.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.ProductType
import java.util.concurrent.Callable

/**
 * Sends an answer when [kind] is 0, otherwise sends tips.
 */
class AnswerOrTipTask(
    private val owner: UserContext,
    private val targetId: Int,
    private val payload: String,
    private val attachmentsOrType: Any?,
    private val locationOrRefId: Any?,
    private val kind: Int
) : Callable<Any?> {
    /**
     * Any kind other than 0, negatives included, sends tips, where a null or non-String
     * locationOrRefId fails when call runs.
     */
    override fun call(): Any? = when (kind) {
        // Here attachmentsOrType must be a List and locationOrRefId a LatLng or null.
        0 -> owner.mQuestionProvider.sendAnswer(
            targetId,
            payload,
            attachmentsOrType as List<String>,
            locationOrRefId as LatLng?
        )
        else -> owner.mUserProvider.sendTips(
            targetId,
            payload,
            attachmentsOrType as ProductType,
            locationOrRefId as String
        )
    }
}
