/*
 * Forwards rank-item clicks from a village widget to a VillageHomeWidgetHolder, with equality and
 * hashing taken from a function reference bound to that holder rather than from object identity.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.VillageHomeWidgetHolder
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView
import com.melnevex.garvato.flow.village.view.VillageWidget

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class RankItemClickAdapter(
    val holder: VillageHomeWidgetHolder
) : VillageWidget.OnRankItemClickListener, FunctionAdapter {

    /**
     * Another adapter over the same holder compares equal, since its delegate names the same
     * receiver, function and signature.
     */
    override fun equals(other: Any?): Boolean {
        return other is VillageWidget.OnRankItemClickListener &&
            other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            1,
            holder,
            VillageHomeWidgetHolder::class.java,
            "onRankItemClick",
            "onRankItemClick(Lcom/melnevex/garvato/flow/village/view/VillageTopRankFlagView;)V",
            0
        )
    }

    /**
     * Matches equals: hashing the newly built delegate gives equal hashes for adapters over the
     * same holder.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onRankItemClick(view: VillageTopRankFlagView) {
        holder.onRankItemClick(view)
    }
}
