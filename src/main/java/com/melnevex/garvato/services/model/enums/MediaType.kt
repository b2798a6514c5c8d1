package com.melnevex.garvato.services.model.enums

enum class MediaType(private val strName: String, val value:Int) {
    Image("image/*",0),
    Video("Video/*",1),
    Audio("Audio/*",2),
    Unknown("Unknown",3);

    override fun toString(): String {
        return strName
    }
}
