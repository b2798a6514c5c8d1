package com.melnevex.garvato.flow.userprofile.fragment

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

/**
 * Dialog action that calls the no-argument setUserVacationStatus and then dismisses the dialog.
 */
class VacationStatusDialogCallback(private val fragment: MyProfileDetailFragment) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        fragment.userProfileViewModel.setUserVacationStatus()
        dialog.dismiss()
    }
}
