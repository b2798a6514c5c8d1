/*
 * Camera off or on for a live video; toString gives "disable_camera" or "enable_camera".
 */
package com.melnevex.garvato.services.model.enums

enum class LiveVideoSetting(private val strName: String, val value:Int) {
    DISABLE_CAMERA("disable_camera",0),
    ENABLE_CAMERA("enable_camera",1);


    override fun toString(): String {
        return strName
    }
}
