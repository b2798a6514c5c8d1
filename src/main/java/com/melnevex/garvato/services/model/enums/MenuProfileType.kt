/*
 * Row kinds for a profile menu list: a separator, then header, info, contact and image-attach
 * views. toString repeats the constant name, and each code from 0 to 4 is distinct, so it can
 * serve as a view-type number.
 */
package com.melnevex.garvato.services.model.enums

enum class MenuProfileType(private val strName: String, val code: Int) {

    MENU_SEPARATE_VIEW("MENU_SEPARATE_VIEW", 0),
    MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW("MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW",1),
    MENU_PERSONAL_EDIT_INFO_VIEW("MENU_PERSONAL_EDIT_INFO_VIEW",2),
    MENU_PERSONAL_EDIT_CONTACT_VIEW("MENU_PERSONAL_EDIT_CONTACT_VIEW",3),
    MENU_IMAGE_ATTACH_VIEW("MENU_IMAGE_ATTACH_VIEW",4);

    override fun toString(): String {
        return strName
    }
}
