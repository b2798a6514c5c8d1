/*
 * Handles clicks on a Q&A list item. A listener with clickType 0 maps an options-panel view to an
 * option code and reports it with the row's question, while any other clickType reports a plain
 * item click.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.horobox.adapter.qa.QaHoroboxItemAdapter

public class QaItemClickListener(
  private val viewHolder: QaHoroboxItemAdapter.QaItemViewHolder,
  private val clickType: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (clickType) {
      0 -> {
        // The root is closed before the view is matched, so it closes even when the click came
        // from an unmatched view.
        viewHolder.itemBinding.root.close()
        // Option codes: 0 archive, 1 unarchive, 2 delete, 3 reject.
        val option =
          when (view) {
            viewHolder.itemOptionsBinding.layoutOptionArchive -> 0
            viewHolder.itemOptionsBinding.layoutOptionUnArchive -> 1
            viewHolder.itemOptionsBinding.layoutOptionDelete -> 2
            viewHolder.itemOptionsBinding.layoutOptionReject -> 3
            else -> return
          }

        // If there is no question at this position or no listener is set, nothing is reported.
        val question = viewHolder.getQuestionAtCurrentPosition() ?: return
        viewHolder.onOptionClickListener?.onSelectOption(option, question)
      }
      else -> {
        viewHolder.itemBinding.root.close()
        val question = viewHolder.getQuestionAtCurrentPosition() ?: return
        viewHolder.onItemClickListener?.onItemClick(question)
      }
    }
  }
}
