/*
 * Zero-argument callback for WidgetHomeTabFragment: id 0 returns a Glide request manager bound to
 * the fragment, and any other id runs closeReferralCallback if it is set.
 */
package unnamed

import com.bumptech.glide.Glide
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment

class WidgetHomeTabLambda(private val fragment: WidgetHomeTabFragment, private val classId: Int) : () -> Any
{
    override fun invoke(): Any = when (classId)
    {
        0 -> Glide.with(fragment)
        else ->
        {
            fragment.closeReferralCallback?.invoke()
            Unit
        }
    }
}
