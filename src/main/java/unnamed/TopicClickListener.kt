/*
 * Click listener that reports its bound topicModel to its adapter's topic listener.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.userprofile.adapter.TopicItemAdapter
import com.melnevex.garvato.flow.userprofile.model.TopicModel

class TopicClickListener(@JvmField val adapter: TopicItemAdapter, @JvmField val topicModel: TopicModel, @JvmField val variant: Int) : View.OnClickListener {
  public override fun onClick(v: View?) {
    // Both branches act the same; mTopicListener is read at click time, so a listener set after
    // construction is used and a null one makes the click do nothing.
    when (variant) {
      0 -> {
        adapter.mTopicListener?.onTopicSelected(topicModel)
      }
      else -> {
        adapter.mTopicListener?.onTopicSelected(topicModel)
      }
    }
  }
}
