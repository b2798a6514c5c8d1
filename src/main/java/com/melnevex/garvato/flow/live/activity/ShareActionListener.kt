package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class ShareActionListener(val activity: LivePlayerActivity) : ShareHelper.ShareButtonActionListener {

    override fun onShareSuccessful(action: ShareAction) {
        activity.handleShareSuccess(action)
    }

    /**
     * Only a completed share is forwarded. Picking an action alone does nothing.
     */
    override fun onSelectedAction(action: ShareAction) {
    }
}
