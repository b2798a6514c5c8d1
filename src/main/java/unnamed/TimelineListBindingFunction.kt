/*
 * A stateless function that binds an existing timeline-list view to its generated binding class.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentTimelineListBinding

class TimelineListBindingFunction : Function1<View, FragmentTimelineListBinding> {

  override fun invoke(view: View): FragmentTimelineListBinding = FragmentTimelineListBinding.bind(view)

  companion object {
    // One shared instance serves every caller.
    @JvmField
    val INSTANCE: TimelineListBindingFunction = TimelineListBindingFunction()
  }
}
