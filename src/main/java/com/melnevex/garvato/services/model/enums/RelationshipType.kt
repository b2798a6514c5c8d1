/*
 * Relationship status options; toString gives snake_case keys such as "in_relationship",
 * NotSpecific maps to "not_specified", and value runs 0 to 5.
 */
package com.melnevex.garvato.services.model.enums

enum class RelationshipType(private val strName: String, val value: Int) {
    NotSpecific("not_specified",0),
    Single("single",1),
    InRelationship("in_relationship",2),
    Married("married",3),
    Divorced("divorced",4),
    Widowed("widowed",5);

    override fun toString(): String {
        return strName
    }
}
