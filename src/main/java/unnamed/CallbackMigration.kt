/*
 * Wraps a lambda as a Room Migration between the given start and end versions, and runs it on the
 * database when Room calls migrate.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CallbackMigration(start: Int, end: Int, private val migrateCallback: (SupportSQLiteDatabase) -> Unit) : Migration(start, end) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCallback.invoke(database)
    }
}
