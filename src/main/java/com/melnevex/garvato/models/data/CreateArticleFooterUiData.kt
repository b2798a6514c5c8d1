/*
 * Article footer state: a mutable tag list and a button-enable flag. By default the list is empty
 * and the flag is off.
 */
package com.melnevex.garvato.models.data

data class CreateArticleFooterUiData(
    var tags: MutableList<String> = arrayListOf(),
    var isEnableButton: Boolean = false,
)
