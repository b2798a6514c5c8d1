/*
 * Holds a list of target user ids with no SerializedName.
 */
package com.melnevex.garvato.models.request

/**
 * Without SerializedName, Gson would use the property name as key.
 */
data class ChatInfoByUserIdRequest(
    val targetUserIds: List<Int>
)
