/*
 * Finishes a fortune stick share once the share link request returns: it turns on the helper's
 * save-image button, wires its actions, passes in the returned content and opens the share menu.
 * Saving renders the result through the activity's getImageBitmap with the model given at
 * construction, and each successful share is tracked with the activity's current stick number.
 */
package com.melnevex.garvato.flow.fortune.chinesestick

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.model.FortuneStickModel
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.ShareModel
import com.melnevex.garvato.services.model.enums.ShareAction

class ShareStickResultListener(
    val shareHelper: ShareHelper,
    val activity: ChineseStickResultActivity,
    private val fortuneStickModel: FortuneStickModel
) : ShareHelper.ShareListener {
    override fun onRequestShareLinkFinish(t: ShareModel) {
        shareHelper.enableSaveImageButton()
            .addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                override fun onSelectedAction(action: ShareAction) {
                    // Only the save-image action does work here; other actions are left to
                    // ShareHelper.
                    if (action == ShareAction.SAVE_IMAGE) {
                        val bitmap = activity.getImageBitmap(fortuneStickModel)
                        shareHelper.saveImageToFile(bitmap, null)
                    }
                }

                override fun onShareSuccessful(action: ShareAction) {
                    Trackers.gaTracker?.trackFortuneStickShareEvent(activity.stickNumber, action)
                }
            }).setShareContent(t.response)
        shareHelper.showMenuPopup()
    }
}
