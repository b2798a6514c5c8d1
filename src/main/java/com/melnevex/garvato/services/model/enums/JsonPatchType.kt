/*
 * The replace, add and remove operation names of JSON Patch, given lowercase by toString.
 */
package com.melnevex.garvato.services.model.enums

enum class JsonPatchType(private val strName: String, val value:Int) {
    REPLACE("replace", 0),
    ADD("add", 1),
    REMOVE("remove", 2);


    override fun toString(): String {
        return strName
    }
}
