/*
 * Immutable data for one settings row: icon resource, title, icon flag and menu type.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import com.melnevex.garvato.services.model.enums.SettingMenuType

data class SettingMenu(val iconLeftRes: Int,
                       val title: String,
                       val isHaveIconLeft: Boolean,
                       val settingMenuType: SettingMenuType)
