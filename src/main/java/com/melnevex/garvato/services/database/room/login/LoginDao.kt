/*
 * Reads and writes the UserPrivate table without Rx wrappers, so every call blocks. Room rejects
 * these calls on the main thread because LoginDatabase does not allow main-thread queries.
 */
package com.melnevex.garvato.services.database.room.login

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LoginDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserPrivate(obTokenEntity: UserPrivateEntity)

    @Delete
    fun deleteUserPrivate(obTokenEntity: UserPrivateEntity)

    @Update
    fun updateUserPrivate(obTokenEntity: UserPrivateEntity)

    @Query("SELECT * FROM UserPrivate")
    fun getUserPrivateAll(): List<UserPrivateEntity>

    @Query("DELETE FROM UserPrivate")
    fun deleteUserPrivateTable()

    @Query("DELETE FROM UserPrivate WHERE UserPrivate.userId = :userId")
    fun deleteUserPrivateEntityByUserId(userId: Int)

    /**
     * Returns an empty list when no row has this userId. While rows keep the default key, the list
     * holds at most one row.
     */
    @Query("SELECT * FROM UserPrivate WHERE UserPrivate.userId = :userId")
    fun getUserPrivateEntityByUserId(userId: Int): List<UserPrivateEntity>
}
