package com.melnevex.garvato.flow.userprofile.fragment

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

/**
 * Re-requests the profile. The result arrives through the userDataResponse observer.
 */
class RetryProfileDialogCallback(private val fragment: MyProfileDetailFragment) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        fragment.fetchProfileData()
        dialog.dismiss()
    }
}
