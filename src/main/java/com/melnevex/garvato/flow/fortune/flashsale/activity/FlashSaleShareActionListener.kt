/*
 * Logs a share-button event with the flash-sale tracker, if one is returned, whenever a share
 * action is selected. Completed shares are not reported.
 */
package com.melnevex.garvato.flow.fortune.flashsale.activity

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class FlashSaleShareActionListener : ShareHelper.ShareButtonActionListener {
    override fun onSelectedAction(action: ShareAction) {
        Trackers.getFlashSaleTracker()?.trackServiceFlashSaleShareClickEvent()
    }

    override fun onShareSuccessful(action: ShareAction) {

    }

}
