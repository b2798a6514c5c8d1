/*
 * Forwards a click on one of the top three ranking entries to the view's listener. All three index
 * branches do the same thing: a present user id is converted to Int and passed on, while a null id
 * or listener does nothing.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.flow.campaign.ranking.view.RankingCampaignTopThreeView

class RankingTopThreeClickListener(
    private val rankModel: CampaignUserRankingModel,
    private val rankView: RankingCampaignTopThreeView,
    private val rankIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (rankIndex) {
            0 -> rankModel.userRankingModel?.userId?.let { userId ->
                rankView.listener?.onUserClick(userId = userId.toInt())
            }
            1 -> rankModel.userRankingModel?.userId?.let { userId ->
                rankView.listener?.onUserClick(userId = userId.toInt())
            }
            else -> rankModel.userRankingModel?.userId?.let { userId ->
                rankView.listener?.onUserClick(userId = userId.toInt())
            }
        }
    }

}
