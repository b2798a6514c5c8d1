/*
 * Routes one untyped value to a gift dialog callback chosen by kind: 0 coin balance, 1 gift data,
 * 2 super deal info, 3 selected position, and any other kind gift amount.
 */
package unnamed

import com.melnevex.garvato.flow.live.dialog.GiftBottomSheetDialog
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.utils.Result

class GiftBottomSheetDelegate(val dialog: GiftBottomSheetDialog, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A value of the wrong type fails its cast. For gift amounts toInt truncates, so 2.7
        // arrives as 2.
        when (kind) {
            0 -> dialog.onLoadCoinBalanceResultChange(p1 as Result<com.melnevex.garvato.flow.portune.model.CoinBalanceModel>)
            1 -> dialog.onLoadGiftDataResultChange(p1 as Result<Unit>)
            2 -> dialog.onLoadSuperDealInfoResultChange(p1 as Result<com.melnevex.garvato.flow.live.model.SuperDealInfo>)
            3 -> dialog.onSelectedPositionChange(p1 as SelectedGiftPositionModel)
            else -> dialog.onGiftAmountChange((p1 as Number).toInt())
        }

    }
}
