// Stand-in for requery's sqlite-android (io.requery:sqlite-android), which no registry serves: its
// open helper, over the platform's SQLiteOpenHelper.
package io.requery.android.database.sqlite

import android.content.Context

abstract class SQLiteOpenHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) {
    /**
     * The factory argument is dropped, and the platform helper always gets null for it.
     */
    private val helper = object : android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
        override fun onCreate(db: android.database.sqlite.SQLiteDatabase) = this@SQLiteOpenHelper.onCreate(SQLiteDatabase(db))
        override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            this@SQLiteOpenHelper.onUpgrade(SQLiteDatabase(db), oldVersion, newVersion)
    }

    abstract fun onCreate(db: SQLiteDatabase?)
    abstract fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int)

    val writableDatabase: SQLiteDatabase get() = SQLiteDatabase(helper.writableDatabase)
    val readableDatabase: SQLiteDatabase get() = SQLiteDatabase(helper.readableDatabase)
    fun close() = helper.close()
}
