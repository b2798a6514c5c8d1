/*
 * Two contact kinds, each with an integer code: PHONE is 0, EMAIL is 1.
 */
package com.melnevex.garvato.flow.userprofile.data.model

enum class UserContractType(val type: Int) {
    PHONE(0),
    EMAIL(1)
}
