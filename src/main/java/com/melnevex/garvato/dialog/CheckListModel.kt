/*
 * Mutable row model holding text, a checked flag and an optional status.
 */
package com.melnevex.garvato.dialog

class CheckListModel {
    var text: String = ""
    var isCheck: Boolean = false
    var status: Int? = null
}
