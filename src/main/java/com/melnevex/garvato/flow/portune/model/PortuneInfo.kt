/*
 * Plain holder pairing an icon resource id with a description and optional text.
 */
package com.melnevex.garvato.flow.portune.model

class PortuneInfo {

    var resIcon: Int = 0
    var description: String =""
    var text: String? = null

    constructor(resIcon: Int, description: String, text: String?) {
        this.resIcon = resIcon
        this.description = description
        this.text = text
    }
}
