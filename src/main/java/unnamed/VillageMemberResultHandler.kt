/*
 * Applies a village-member result to the detail screen. A success carrying a non-null
 * VillageMember updates its following status in the ranking adapter, and a failure shows an error
 * dialog built from its failed value.
 */
package unnamed

import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class VillageMemberResultHandler(private val activity: VillageDetailActivity) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        if (result is ResultSuccess<*>)
            (result.item as VillageMember?)?.let {
                activity.memberRankingAdapter.updateFollowingStatus(it)
            }

        if (result is ResultFailed)
            DialogHelper.showErrorDialog(activity, result.failed)
    }
}
