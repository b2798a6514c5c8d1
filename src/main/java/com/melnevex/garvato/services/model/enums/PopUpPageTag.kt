/*
 * Pop-up page tags: ALL plus horo, timeline, live, chat and profile; toString gives the constant
 * name.
 */
package com.melnevex.garvato.services.model.enums

enum class PopUpPageTag(private val strName: String, val value:Int) {
    ALL("ALL",0),
    HORO("HORO",1),
    TIMELINE("TIMELINE",2),
    LIVE("LIVE",3),
    CHAT("CHAT",4),
    PROFILE("PROFILE",5);


    override fun toString(): String {
        return strName
    }
}
