/*
 * Holds one selectable list entry: a title, an integer value, an image resource id and a selected
 * flag. Each secondary constructor fills a leading subset of these fields and leaves the rest at
 * their defaults.
 */
package com.melnevex.garvato.flow.leftdrawer.model

import com.melnevex.garvato.services.model.enums.AdLanguage

class SelectedModel {
    var title: String? = null
    var value: Int? = null
    var image: Int = 0
    var selected = false

    /** The store code of the item's value, e.g. "th" for AdLanguage.TH; empty for other values. */
    val code: String
        get() = AdLanguage.values().firstOrNull { it.value == value }?.toString().orEmpty()

    constructor() {}

    constructor(title: String, value: Int, image: Int, selected: Boolean) {
        this.title = title
        this.value = value
        this.image = image
        this.selected = selected
    }

    constructor(title: String, value: Int, image: Int) {
        this.title = title
        this.value = value
        this.image = image
    }

    /**
     * Leaves image at 0 and selected at false, so callers must set those afterwards if they need
     * them.
     */
    constructor(title: String, value: Int) {
        this.title = title
        this.value = value
    }
}
