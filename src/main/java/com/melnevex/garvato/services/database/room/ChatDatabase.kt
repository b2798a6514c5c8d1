/*
 * Opens one shared Room database for chat messages and hands out its ChatDao. getInstance caches
 * the built instance so that later calls reuse it.
 */
package com.melnevex.garvato.services.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melnevex.garvato.services.database.room.chat.ChatDao
import com.melnevex.garvato.services.database.room.chat.ChatMessage

@Database(entities = [ChatMessage::class], version = 1, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun chatDao(): ChatDao

    companion object {

        private var INSTANCE: ChatDatabase? = null

        fun getInstance(context: Context): ChatDatabase {
            synchronized(this) {
                // The check and the build sit inside one lock, so concurrent first calls build the
                // database only once. The application context keeps the cache from holding a
                // caller's Activity.
                return INSTANCE ?: Room.databaseBuilder(context.applicationContext, ChatDatabase::class.java, "db_garvato_chat")
                    .build().also {
                        INSTANCE = it
                    }
            }
        }
    }
}
