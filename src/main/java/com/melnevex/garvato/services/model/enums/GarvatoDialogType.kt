/*
 * Dialog styles with a name string and a value from 0 to 11; List is the only mixed-case constant,
 * and its toString is also "List".
 */
package com.melnevex.garvato.services.model.enums

enum class GarvatoDialogType(private val strName: String, val value: Int) {
    DEFAULT("DEFAULT", 0),
    SUCCESS("SUCCESS", 1),
    ERROR("ERROR", 2),
    WARNING("WARNING", 3),
    ICON("ICON", 4),
    List("List", 5),
    JOIN_PROVIDER("JOIN_PROVIDER", 6),
    DELETE("DELETE", 7),
    NO_COIN("NO_COIN", 8),
    NO_POINT("NO_POINT", 9),
    IMAGE_TEXT_ONLY("IMAGE_TEXT_ONLY", 10),
    ICON_AVATAR_SAD("ICON_AVATAR_SAD", 11);

    override fun toString(): String {
        return strName
    }
}
