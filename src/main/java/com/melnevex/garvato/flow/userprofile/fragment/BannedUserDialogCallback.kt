/*
 * Dialog action for the suspended-account error: it dismisses the dialog, then asks the
 * application context to log out, passing the fragment's disposable, its child fragment manager
 * and fixed flags.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.app.Dialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.services.model.LogoutParam

class BannedUserDialogCallback(private val fragment: MyProfileDetailFragment) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        GarvaToApplication.instance.appContext.doLogout(LogoutParam(
            fragment.disposable,
            fragment.childFragmentManager,
            false,
            true,
            true,
            true,
            false,
            null
        ))
    }
}
