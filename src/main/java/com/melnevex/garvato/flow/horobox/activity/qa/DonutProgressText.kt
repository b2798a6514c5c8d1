package com.melnevex.garvato.flow.horobox.activity.qa

import com.github.lzyzsd.circleprogress.DonutProgress

/**
 * The record screens set the ring's text to the seconds left. DonutProgress 1.1.0 (the version
 * the build uses) has no text of its own: it draws prefix, progress and suffix, so the text is
 * shown through the progress number.
 */
var DonutProgress.text: String
    get() = "$prefixText$progress$suffixText"
    set(value) {
        value.toIntOrNull()?.let { progress = it }
    }
