// Stand-in for requery's sqlite-android (io.requery:sqlite-android), which no registry serves: its
// database type, over the platform's SQLite.
package io.requery.android.database.sqlite

import android.database.Cursor

class SQLiteDatabase internal constructor(private val db: android.database.sqlite.SQLiteDatabase) {
    interface CursorFactory

    fun execSQL(sql: String) = db.execSQL(sql)
    fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor = db.rawQuery(sql, selectionArgs)
    fun close() = db.close()
}
