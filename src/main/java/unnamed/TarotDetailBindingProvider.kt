/*
 * Supplies view bindings for the tarot detail screen: the inflated activity binding, or one of its
 * included card-category bindings.
 */
package unnamed

import com.melnevex.garvato.databinding.ActivityTarotDetailBinding
import com.melnevex.garvato.databinding.CardCategoriesViewBinding
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity

internal class TarotDetailBindingProvider(
    private val kind: Int,
    private val activity: TarotDetailActivity,
) : () -> Any {
    /**
     * Kind 1 picks the major-arcana include. Every other kind, including 0, picks the minor
     * include, though kind 0 never reads this getter.
     */
    private val cardCategoriesBinding: CardCategoriesViewBinding
        get() =
            when (kind) {
                1 -> activity.binding.incCardCategoriesMajor
                else -> activity.binding.incCardCategoriesMinor
            }

    override fun invoke(): Any =
        when (kind) {
            // Creates a new binding from the activity's layoutInflater instead of reading
            // activity.binding.
            0 -> ActivityTarotDetailBinding.inflate(activity.layoutInflater)
            1 -> cardCategoriesBinding
            else -> cardCategoriesBinding
        }
}
