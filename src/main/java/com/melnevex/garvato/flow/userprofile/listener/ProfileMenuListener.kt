/*
 * Single callback for a profile menu tap, receiving a nullable menu type and a nullable
 * ProfileMenu item.
 */
package com.melnevex.garvato.flow.userprofile.listener

import com.melnevex.garvato.flow.userprofile.model.ProfileMenu
import com.melnevex.garvato.services.model.enums.MenuProfileType

interface ProfileMenuListener {
    fun onMenuClick(menuProfileType: MenuProfileType?, profileMenu: ProfileMenu?)
}
