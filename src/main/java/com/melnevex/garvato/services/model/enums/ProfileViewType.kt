/*
 * Profile view kinds, answer method or separate, with lowercase toString keys and codes 0 and 1.
 */
package com.melnevex.garvato.services.model.enums

enum class ProfileViewType(private val strName: String, val code: Int) {

    ANSWER_METHOD("answer_method", 0),
    SEPARATE("separate",1);

    override fun toString(): String {
        return strName
    }
}
