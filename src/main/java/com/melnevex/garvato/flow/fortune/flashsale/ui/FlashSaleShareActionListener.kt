/*
 * Records an analytics event when a share action is picked from the flash-sale share menu. A
 * completed share is not tracked.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class FlashSaleShareActionListener : ShareHelper.ShareButtonActionListener {
    override fun onSelectedAction(action: ShareAction) {
        Trackers.flashSaleTracker?.trackServiceFlashSaleShareClickEvent()
    }

    override fun onShareSuccessful(action: ShareAction) {

    }
}
