/*
 * Callback that receives the text of a clicked tag.
 */
package com.melnevex.garvato.flow.home.adapter

interface TagListener {
    fun onTagClick(tag: String)
}
