/*
 * This callback receives a picker cell click with the item's value and the current list.
 */
package com.melnevex.garvato.dialog

import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel

interface SetBirthListener {

    fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>)

}
