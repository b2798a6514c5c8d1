/*
 * Reads and writes cached chat messages through RxJava types, and Room runs each query when the
 * returned Single, Maybe or Completable is subscribed. Messages are keyed by id and grouped by
 * chatId.
 */
package com.melnevex.garvato.services.database.room.chat

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ChatDao {

    /**
     * REPLACE overwrites any stored row with the same id, and the Single emits the row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(chatMessages: List<ChatMessage>): Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatMessage: ChatMessage): Single<Long>

    @Update
    fun update(chatMessage: ChatMessage): Completable

    @Delete
    fun delete(chatMessage: ChatMessage): Completable

    /**
     * The inner query takes the newest rows by id after skipping offset of them, and the outer
     * query puts that page back in ascending order. With ids 1..250, limit 100 and offset 0 give
     * 151..250, while offset 100 gives 51..150.
     */
    @Query(value = "SELECT * FROM (SELECT * FROM chat_messages AS chat_message WHERE chat_message.chatId = :chatId ORDER BY id DESC LIMIT :limit OFFSET :offset) ORDER BY id ASC")
    fun findByChatId(chatId: Int, limit: Int = 100, offset: Int = 0): Maybe<List<ChatMessage>>

    @Query(value = "DELETE FROM chat_messages WHERE chatId = :chatId")
    fun deleteAllByChatId(chatId: Int): Completable

    @Query("DELETE FROM chat_messages")
    fun deleteAll(): Completable

    @Query("SELECT * FROM chat_messages AS chat_message WHERE chat_message.chatId = :chatId ORDER BY id DESC LIMIT 1")
    fun findLastKnownMessageByChatId(chatId: Int): Maybe<ChatMessage>

    @Query("SELECT * FROM chat_messages")
    fun findAll(): Maybe<List<ChatMessage>>

    /**
     * This is plain text substitution, so only the exact substring "isRead":false flips. JSON
     * written with spaces around the colon stays unchanged.
     */
    @Query("UPDATE chat_messages SET json = (REPLACE(json, '\"isRead\":false', '\"isRead\":true')) WHERE id = :id")
    fun updateReadStatus(id: Int): Completable
}
