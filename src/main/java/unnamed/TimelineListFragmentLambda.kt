/*
 * Creates an object for the timeline list fragment on each call, with kind choosing which one. It
 * returns a donation controller built on the fragment's disposable, the revenue or service section
 * adapter, or the main timeline adapter.
 */
package unnamed

import android.widget.Toast
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.timeline.adapter.MainTimelineAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.MyRevenueSectionAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileServiceListAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.TimelineServiceSectionAdapter

class TimelineListFragmentLambda(
    val fragment: TimelineListFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                DonateController(fragment.requireActivity(), fragment.disposable)
            }
            // Kinds 1 and 2 only show a short pin or unpin toast, so this branch returns Unit.
            1, 2 -> {
                if (kind == 1) {
                    Toast.makeText(fragment.requireContext(), "pin post", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(fragment.requireContext(), "unpin post", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> MyRevenueSectionAdapter(fragment)
            4 -> TimelineServiceSectionAdapter(fragment, ProfileServiceListAdapter(fragment))
            else -> MainTimelineAdapter(fragment.disposable).apply {
                setRequestContentListener(fragment)
            }
        }
    }
}
