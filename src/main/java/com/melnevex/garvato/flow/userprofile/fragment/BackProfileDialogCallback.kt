/*
 * Dialog action that triggers the activity's back handling when the profile fragment is not the
 * root screen, then dismisses the dialog.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class BackProfileDialogCallback(private val fragment: MyProfileDetailFragment) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        if (fragment.isRootScreen.not()) {
            fragment.requireActivity().onBackPressed()
        }
        dialog.dismiss()
    }
}
