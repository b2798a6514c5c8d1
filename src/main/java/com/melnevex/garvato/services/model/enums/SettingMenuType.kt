/*
 * Settings menu entries, each with a toString name and an Int code; codes run 1 to 20 in
 * declaration order, then SETTING_MANAGE_ACCOUNT takes 201.
 */
package com.melnevex.garvato.services.model.enums

enum class SettingMenuType(private val strName: String, val code: Int) {
    SETTING_EDIT_PROFILE("SETTING_EDIT_PROFILE", 1),
    SETTING_DEVICE("SETTING_DEVICE", 2),
    CHANGE_LANGUAGE("CHANGE_LANGUAGE", 3),
    SETTING_TERM("SETTING_TERM", 4),
    SETTING_PRIVACY("SETTING_PRIVACY", 5),
    SETTING_ABOUT_US("SETTING_ABOUT_US", 6),
    SETTING_LOG_OUT("SETTING_LOG_OUT", 7),
    SEPARATE("SEPARATE", 8),
    RESTORE_PURCHASE("RESTORE_PURCHASE", 9),
    /**
     * toString here returns the same string as RESTORE_PURCHASE, so only code (10 against 9) or
     * the constant tells the two apart.
     */
    BLOCK_USER("RESTORE_PURCHASE", 10),
    SETTING_NOTIFICATION("SETTING_NOTIFICATION", 11),
    TIPS("TIPS", 12),
    TIP_CHAT("TIP_CHAT", 13),
    TIP_REGISTER_TELLER("TIP_REGISTER_TELLER", 14),
    TIP_QA("TIP_QA", 15),
    TIP_LIVE("TIP_LIVE", 16),
    FAQ("FAQ", 17),
    SETTING_VIDEO_CALL("SETTING_VIDEO_CALL", 18),
    /**
     * toString gives "OPEN_SOURCE" rather than the constant's own name.
     */
    SETTING_OPEN_SOURCE("OPEN_SOURCE", 19),
    SETTING_PDPA("SETTING_PDPA", 20),
    /**
     * Code 201 breaks the run, so code lookups must not assume the codes are contiguous.
     */
    SETTING_MANAGE_ACCOUNT("SETTING_MANAGE_ACCOUNT", 201);

    override fun toString(): String {
        return strName
    }
}
