/*
 * Supplies a view binding for the tarot render preview by index: 0 inflates a fresh preview
 * binding from the activity's layout inflater, 1 returns the by-column spread binding, and any
 * other index returns the by-row one.
 */
package unnamed

import com.melnevex.garvato.databinding.ActivityCardRenderPreviewBinding
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity

internal class TarotBindingProvider(
    private val activity: TarotRenderPreviewActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (this.index) {
            0 -> return ActivityCardRenderPreviewBinding.inflate(this.activity.layoutInflater)
            1 -> return this.activity.binding.incSpreadByColumn
            else -> return this.activity.binding.incSpreadByRow
        }
    }
}
