package com.melnevex.garvato.flow.horoscope.fragment

import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.services.model.enums.HoroscopeType

/**
 * Once the private profile arrives, opens the read-type dialog of `fragment` for `horoscopeType`
 * (ReadZodiacHoroscopeClickHandler asks for it when no stored user is at hand).
 */
class GetUserPrivateModelCallback(
    val fragment: DailyHoroFragment,
    val horoscopeType: HoroscopeType
) : DailyHoroFragment.RequestListener {
    override fun onRequestUserPrivateSuccess(userPrivateModel: UserPrivateModel) {
        fragment.openHoroscopeReadTypeDialog(userPrivateModel, horoscopeType)
    }
}
