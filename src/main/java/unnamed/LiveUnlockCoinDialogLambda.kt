/*
 * Shows the add-coin dialog with the unlock coin message, then waits 200 ms without blocking the
 * thread before calling showLoading(false).
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity

import kotlinx.coroutines.delay

suspend fun LiveUnlockActivity.showLiveUnlockCoinDialog(){
    val garvatoDialog = GarvatoDialogController(this)
    garvatoDialog.showDialogAddCoin(
        resources.getString(R.string.unlock_article_coin_enough),
        "live_unlock_private_room",
        null,
        null
    )
    delay(200)
    showLoading(false)
}
