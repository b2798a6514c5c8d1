/*
 * Holds one inventory tab's id and title, plus new and selected flags that can be changed in
 * place.
 */
package com.melnevex.garvato.models.data

data class TabItemInventoryUiData(
    val id: Int,
    val title: String = "",
    var isNew: Boolean = false,
    var isSelected: Boolean = false,
)
