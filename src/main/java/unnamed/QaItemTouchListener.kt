/*
 * Turns a touch on a Q&A list row into an archive or delete request to the fragment, choosing the
 * call by the row model's type code. The service type maps to the question method and the offer
 * type to the coin request method; any other or missing type does nothing. Variant 0 archives,
 * other variants delete, and both consume every touch event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.melnevex.garvato.flow.horobox.fragment.qa.QaAnswerAlreadyFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.services.model.enums.QaType

/**
 * On touch down archives (variant 0) or deletes (other variants) the question or coin request
 * item at [position], depending on the item's type.
 */
class QaItemTouchListener(
    val model: QuestionStatusModel?,
    val fragment: QaAnswerAlreadyFragment,
    val position: Int,
    val variant: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        var type: Int? = null
        when (variant) {
            0 -> {
                // Only the initial press acts, so one gesture triggers at most one request even
                // though move and up events follow.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    if (model != null) {
                        type = model.type
                    }
                    val serviceCode = QaType.SERVICE.code
                    if (type == null || type != serviceCode) {
                        val offerCode = QaType.OFFER.code
                        if (type != null && type == offerCode) {
                            // The non-null assertion holds because a non-null type can only have
                            // come from model.
                            fragment.archiveRequestCoinItem(model!!.id, position)
                        }
                    } else {
                        // type equals the service code here, so it is non-null and model was
                        // non-null too.
                        fragment.archiveQuestionItem(model!!.id, position)
                    }
                }
                return true
            }
            else -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    if (model != null) {
                        type = model.type
                    }
                    val serviceCode = QaType.SERVICE.code
                    if (type == null || type != serviceCode) {
                        val offerCode = QaType.OFFER.code
                        if (type != null && type == offerCode) {
                            fragment.deleteRequestCoinItem(model!!.id, position)
                        }
                    } else {
                        fragment.deleteQuestionItem(model!!.id, position)
                    }
                }
                return true
            }
        }
    }
}
