/*
 * Opens the Room database that stores private profile rows and exposes LoginDao on it.
 * getLoginDatabase builds the database on its first call and returns the cached INSTANCE after
 * that. DateConverter lets Date fields be stored as columns.
 */
package com.melnevex.garvato.services.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melnevex.garvato.services.database.room.converter.DateConverter
import com.melnevex.garvato.services.database.room.login.LoginDao
import com.melnevex.garvato.services.database.room.login.UserPrivateEntity

@Database(entities = [UserPrivateEntity::class], version = 3, exportSchema = false)
@TypeConverters(value = [DateConverter::class])
abstract class LoginDatabase : RoomDatabase() {
    abstract fun loginDao(): LoginDao

    companion object {
        @Volatile
        var INSTANCE: LoginDatabase? = null

        fun getLoginDatabase(context: Context): LoginDatabase {
            synchronized(this) {
                if (LoginDatabase.INSTANCE == null) {
                    // If the schema version changes and no migration exists, Room drops and
                    // recreates the tables. Stored profile rows are then lost, but opening the
                    // database does not fail.
                    LoginDatabase.INSTANCE = Room.databaseBuilder(context, LoginDatabase::class.java, "db_garvato")
                        .fallbackToDestructiveMigration()
                        .build()
                }
                return LoginDatabase.INSTANCE!!
            }
        }
    }
}
