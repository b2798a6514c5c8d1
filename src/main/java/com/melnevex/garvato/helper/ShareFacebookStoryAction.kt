/*
 * Handles the storage and camera permission answer for sharing to a Facebook story. If denied, it
 * shows a settings dialog with the permission message. If allowed, it tells the share helper's
 * button listener that FACEBOOK_STORY was chosen, and does nothing when no listener is set.
 */
package com.melnevex.garvato.helper

import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.enums.ShareAction

class ShareFacebookStoryAction(private val shareHelper: ShareHelper) : (Boolean) -> Unit {

    override fun invoke(isAllow: Boolean) {
        if (!isAllow) {
            val message = (shareHelper.activity as FragmentActivity?)?.resources?.getString(R.string.permission_storage_and_camera) ?: ""
            DialogHelper.showSettingsDialog(shareHelper.activity!!, message, null)
        } else {
            shareHelper.buttonActionListener?.onSelectedAction(ShareAction.FACEBOOK_STORY)
        }
    }
}
