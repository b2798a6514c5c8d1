/*
 * Bridges the Q&A item adapter's option click callback to the fragment, passing the option index
 * and question status model straight to onQuestionOptionClick.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.adapter.qa.QaHoroboxItemAdapter
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel

class QaOptionClickAdapter(private val fragment: QaHoroboxItemsFragment) : QaHoroboxItemAdapter.OnOptionClickListener {
    override fun onSelectOption(index: Int, model: QuestionStatusModel) {
        fragment.onQuestionOptionClick(index, model)
    }
}
