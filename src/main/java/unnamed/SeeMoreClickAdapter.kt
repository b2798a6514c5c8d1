/*
 * Wraps a VillageHomeWidgetHolder as a see-more click listener that forwards each click to the
 * holder. It also exposes a function reference to holder.onSeeMoreClick, so adapters over the same
 * holder compare equal.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.VillageHomeWidgetHolder
import com.melnevex.garvato.flow.village.view.TopFiveVillageWidget
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Adapts a bound reference to VillageHomeWidgetHolder.onSeeMoreClick as a see-more listener.
class SeeMoreClickAdapter(
    val holder: VillageHomeWidgetHolder,
) : TopFiveVillageWidget.OnSeeMoreClickListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(0, holder, VillageHomeWidgetHolder::class.java, "onSeeMoreClick", "onSeeMoreClick()V", 0)

    override fun onSeeMoreClick() {
        holder.onSeeMoreClick()
    }

    /**
     * Equal only to other listener adapters whose delegate matches, meaning a reference to the
     * same method bound to an equal holder.
     */
    override fun equals(other: Any?): Boolean =
        other is TopFiveVillageWidget.OnSeeMoreClickListener &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
