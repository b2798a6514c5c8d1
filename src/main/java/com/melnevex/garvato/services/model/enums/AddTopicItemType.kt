/*
 * Three item kinds to add; toString yields the snake_case key string, while code carries 0, 1 or
 * 2.
 */
package com.melnevex.garvato.services.model.enums

enum class AddTopicItemType(private val strName: String, val code: Int) {
    KEY_ADD_CERTIFICATE_ITEM("add_certificate_item", 0),
    KEY_ADD_EDUCATION_ITEM("add_education_item", 1),
    KEY_ADD_SKILL_ITEM("add_skill_item", 2);

    override fun toString(): String {
        return strName
    }
}
