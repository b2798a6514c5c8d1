/*
 * One cached chat message: its id, its owning chat and its raw JSON.
 */
package com.melnevex.garvato.services.database.room.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_messages")
data class ChatMessage(@PrimaryKey val id: Int, val chatId: Int, val json: String)
