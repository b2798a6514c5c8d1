/*
 * Forwards question item clicks from the QA horobox adapter unchanged to the fragment's
 * onQuestionItemClick, keeping no state of its own.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.adapter.qa.QaHoroboxItemAdapter
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel

class QaHoroboxItemClickListener (
    val qaHoroboxItemFragment: QaHoroboxItemsFragment
) : QaHoroboxItemAdapter.OnItemClickListener {
    override fun onItemClick(questionStatus: QuestionStatusModel) {
        qaHoroboxItemFragment.onQuestionItemClick(questionStatus)
    }
}
