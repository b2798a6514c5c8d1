/*
 * Whether a scheduled live is being created or edited; toString gives "Create" or "Edit".
 */
package com.melnevex.garvato.services.model.enums

enum class ScheduleLiveEditType(private val strName: String, val value:Int) {
    Create("Create",0),
    Edit("Edit",1);

    override fun toString(): String {
        return strName
    }
}
