/*
 * Kinds of post that can be composed, each carrying a fixed integer value.
 */
package com.melnevex.garvato.models.data

enum class CreatePostMode(val value: Int) {
    POST(0),
    ARTICLE(1)
}
