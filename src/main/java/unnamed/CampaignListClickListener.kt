/*
 * Handles clicks on the campaign list screen in one of two ways, chosen by mode. Mode 0 opens the
 * chat screen with a user ID that depends on the stored environment. Any other mode shows the
 * loading dialog and reloads the list data.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignListActivity
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.utils.SharedPrefUtils

class CampaignListClickListener(
    private val activity: CampaignListActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val environment = SharedPrefUtils.getEnvironment(activity, "ALL")
                // The chat partner exists only on production and staging
                val chatUserID = when (environment) {
                    // Every other environment sends 0 as the user ID.
                    DevEnvironment.PRODUCTION, DevEnvironment.STAGING -> 700044
                    else -> 0
                }
                val intent = Intent(activity, ChatActivity::class.java)
                intent.putExtra("user_id", chatUserID)
                activity.startActivity(intent)
            }
            else -> {
                // The loading dialog is shown before loadData starts, so it is already visible
                // while the data loads.
                activity.showLottieLoadingDialog()
                activity.loadData()
            }
        }
    }
}
