/*
 * Reacts to a profile load result: a non-null model makes the builder show the birth-date dialog,
 * while null makes it request the private profile, with the same callback either way.
 */
package com.melnevex.garvato.dialog

import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

class BirthDateProfileLoadedHandler(
  val builder: SetBirthDateDialog.Builder,
  val callback: DialogCallback?,
) : (UserPrivateModel?) -> Unit {
  override fun invoke(model: UserPrivateModel?) {
    if(model != null) {
      builder.showDialogSetBirthDate(model, callback)
      return
    }
    builder.requestUserPrivateProfile(callback)
  }
}
