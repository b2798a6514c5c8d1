/*
 * Drawer menu entry kinds, covering both actions and layout rows such as HEADER, FOOTER and
 * SEPARATE, each with a name string and a code from 1 to 22 in declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class DrawerMenuType(private val strName: String, val code: Int) {
    HEADER("HEADER", 1),
    SETTING("SETTING", 2),
    RATE_APP("RATE_APP", 3),
    FOOTER("FOOTER", 4),
    ADD_COIN("ADD_COIN", 5),
    AGREEMENT("AGREEMENT", 6),
    VIEW_LV("LV", 7),
    REGISTER("REGISTER", 8),
    INVITE_FRIEND("INVITE_FRIEND", 9),
    CONTACT_US("CONTACT_US", 10),
    RESTORE_PURCHASE("LV", 11),
    REDEEM("REDEEM", 12),
    CUSTOMER_SUPPORT("CUSTOMER_SUPPORT", 13),
    QUIZ("QUIZ", 14),
    CHANGE_STORE("CHANGE_STORE", 15),
    TESTER_TOOL("TESTER_TOOL", 16),
    ADD_POINT("ADD_POINT", 17),
    DISCOUNT_CODE("DISCOUNT_CODE", 18),
    SEPARATE("SEPARATE", 19),
    LOGIN("LOGIN", 20),
    REFERRAL("REFERRAL", 21),
    INVENTORY("INVENTORY", 22);

    /**
     * Returns strName, not the constant name, so VIEW_LV prints as "LV".
     */
    override fun toString(): String {
        return strName
    }
}
