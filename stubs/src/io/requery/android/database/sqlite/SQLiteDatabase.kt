// Stand-in for requery's sqlite-android (io.requery:sqlite-android), which no registry serves: the
// class name that the database code imports; the app's store runs on the platform SQLite.
package io.requery.android.database.sqlite

abstract class SQLiteDatabase
