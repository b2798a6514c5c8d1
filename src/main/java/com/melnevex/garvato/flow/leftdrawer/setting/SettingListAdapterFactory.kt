/*
 * Builds a SettingListAdapter from the given activity's menu and menu listener each time it is
 * invoked.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

class SettingListAdapterFactory(private val activity: SettingActivity) : () -> SettingListAdapter {

    override fun invoke(): SettingListAdapter {
        return SettingListAdapter(activity, activity.createMenu(), activity.settingMenuListener) }
}
