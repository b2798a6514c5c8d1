/*
 * Touch listener for a question item on the waiting-answer screen, and the type chosen at
 * construction picks the action. On touch-down it archives (type 0), deletes (type 1) or rejects
 * (any other type) the item through the fragment, passing the question id and the item index.
 * Archive and delete call the question or coin-request variant, depending on the question's QA
 * type.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.melnevex.garvato.flow.horobox.fragment.qa.QaWaitingAnswerFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.services.model.enums.QaType

class QaWaitingAnswerTouchListener private constructor(
    private val type: Int,
    private val fragment: QaWaitingAnswerFragment,
    private val question: QuestionStatusModel?,
    private val index: Int
) : View.OnTouchListener {

    /**
     * The three-argument form fixes the type at 2, which falls to the reject branch.
     */
    constructor(
        fragment: QaWaitingAnswerFragment,
        question: QuestionStatusModel?,
        index: Int
    ) : this(2, fragment, question, index)

    constructor(
        question: QuestionStatusModel?,
        fragment: QaWaitingAnswerFragment,
        index: Int,
        type: Int
    ) : this(type, fragment, question, index)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val qaType = question?.type
                    // A null question, or one whose type matches neither SERVICE nor OFFER, is
                    // ignored.
                    if (qaType == QaType.SERVICE.code) {
                        fragment.archiveQuestionItem(question!!.id, index)
                    } else if (qaType == QaType.OFFER.code) {
                        fragment.archiveRequestCoinItem(question!!.id, index)
                    }
                }
            }
            1 -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val qaType = question?.type
                    if (qaType == QaType.SERVICE.code) {
                        fragment.deleteQuestionItem(question!!.id, index)
                    } else if (qaType == QaType.OFFER.code) {
                        fragment.deleteRequestCoinItem(question!!.id, index)
                    }
                }
            }
            else -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // A null question is sent as id 0.
                    fragment.rejectQuestionItem(question?.id ?: 0, index)
                }
            }
        }
        // Returns true for every event, so the touch is always consumed.
        return true
    }
}
