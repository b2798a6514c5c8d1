/*
 * UI state for one item by id; mutable expanded and accepted flags start false.
 */
package com.melnevex.garvato.models.data

data class SettingPdpaUiData(val id: Int, var isExpanded: Boolean = false, var isAccept: Boolean = false)
