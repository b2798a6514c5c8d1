/*
 * Gets the user's private profile and then opens the read-type dialog for a given horoscope type.
 * If no profile is available yet, it asks the fragment to load one.
 */
package com.melnevex.garvato.flow.horoscope.fragment

import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.services.model.enums.HoroscopeType

class ReadZodiacHoroscopeClickHandler(
  val fragment: DailyHoroFragment,
  val horoscopeType: HoroscopeType
) :
  Function1<UserPrivateModel?,
      Unit> {
  override fun invoke(it: UserPrivateModel?) {
    // With a user present the dialog opens at once. With null, a GetUserPrivateModelCallback is
    // passed on carrying the same fragment and type.
    it?.let { user -> fragment.openHoroscopeReadTypeDialog(user, horoscopeType) }
      ?: fragment.requestPrivateProfile(GetUserPrivateModelCallback(fragment, horoscopeType))
  }
}
