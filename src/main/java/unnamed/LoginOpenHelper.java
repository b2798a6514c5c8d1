/*
 * Acts as the Room open-helper delegate for the login database at schema version 3, the value
 * passed to the superclass. It creates and drops the single UserPrivate table and, on open, checks
 * that the on-disk table matches the expected columns. It forwards create, open and
 * destructive-migration events to the database's registered RoomDatabase.Callback list. Before any
 * user callback runs, onOpen stores the opened connection on the database object and initializes
 * its invalidation tracker.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melnevex.garvato.services.database.room.LoginDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class LoginOpenHelper
extends RoomOpenHelper.Delegate {
    /**
     * The database implementation whose callback list these hooks read and whose connection onOpen
     * sets.
     */
    public final LoginDatabase_Impl database;

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // These column definitions must agree with the expected TableInfo built in
        // onValidateSchema, or validation fails for a freshly created table. fixPrimaryKey is the
        // only primary-key column.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UserPrivate` (`fixPrimaryKey` TEXT NOT NULL, `userId` INTEGER NOT NULL, `firstname` TEXT, `lastname` TEXT, `dateOfBirth` INTEGER, `gender` INTEGER NOT NULL, `email` TEXT, `mobilePhoneNumber` TEXT, `relationship` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `country` TEXT, `location` TEXT, `dayOfBirth` INTEGER, `zodiac` INTEGER, `ascendant` INTEGER, PRIMARY KEY(`fixPrimaryKey`))");
        // room_master_table holds a single row, id 42, carrying the schema identity hash that Room
        // compares on later opens. INSERT OR REPLACE keeps it at one row when creation reruns.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c399db84a7ab06830928c6900056f34')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops only UserPrivate and leaves room_master_table in place.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `UserPrivate`");
        LoginDatabase_Impl loginDatabase_Impl = this.database;
        // The callback list is optional, and when it is absent nobody is notified. Otherwise each
        // callback receives onDestructiveMigration in list order, after the drop.
        if (LoginDatabase_Impl.getCallbacks1(loginDatabase_Impl) != null) {
            int n = LoginDatabase_Impl.getCallbacks2(loginDatabase_Impl).size();
            for (int i = 0; i < n; ++i) {
                ((RoomDatabase.Callback)LoginDatabase_Impl.getCallbacks4(loginDatabase_Impl).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase object) {
        LoginDatabase_Impl loginDatabase_Impl = this.database;
        // Notifies each registered callback's onCreate in list order, after createAllTables has
        // run.
        if (LoginDatabase_Impl.getCallbacks5(loginDatabase_Impl) != null) {
            int n = LoginDatabase_Impl.getCallbacks6(loginDatabase_Impl).size();
            for (int i = 0; i < n; ++i) {
                ((RoomDatabase.Callback)LoginDatabase_Impl.getCallbacks7(loginDatabase_Impl).get(i)).onCreate((SupportSQLiteDatabase)object);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        LoginDatabase_Impl loginDatabase_Impl = this.database;
        // The connection is stored and the tracker initialized first, so the database object
        // already holds this connection when the callbacks below run.
        LoginDatabase_Impl.setDatabase(loginDatabase_Impl, supportSQLiteDatabase);
        loginDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (LoginDatabase_Impl.getCallbacks8(loginDatabase_Impl) != null) {
            int n = LoginDatabase_Impl.getCallbacks9(loginDatabase_Impl).size();
            for (int i = 0; i < n; ++i) {
                ((RoomDatabase.Callback)LoginDatabase_Impl.getCallbacks3(loginDatabase_Impl).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Describes the expected schema as 16 columns keyed by name. Each Column takes name, SQL
        // type, notNull, primary-key position (1 only for fixPrimaryKey, 0 elsewhere), default
        // value (null here) and a created-from value of 1.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(16);
        hashMap.put("fixPrimaryKey", new TableInfo.Column("fixPrimaryKey", "TEXT", true, 1, null, 1));
        hashMap.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        hashMap.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        hashMap.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        hashMap.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, 1));
        // notNull is true only for the four columns declared NOT NULL in createAllTables:
        // fixPrimaryKey, userId, gender and relationship.
        hashMap.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        hashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        hashMap.put("mobilePhoneNumber", new TableInfo.Column("mobilePhoneNumber", "TEXT", false, 0, null, 1));
        hashMap.put("relationship", new TableInfo.Column("relationship", "INTEGER", true, 0, null, 1));
        hashMap.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        hashMap.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        hashMap.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        hashMap.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        hashMap.put("dayOfBirth", new TableInfo.Column("dayOfBirth", "INTEGER", false, 0, null, 1));
        hashMap.put("zodiac", new TableInfo.Column("zodiac", "INTEGER", false, 0, null, 1));
        hashMap.put("ascendant", new TableInfo.Column("ascendant", "INTEGER", false, 0, null, 1));
        // Both sets are empty, so the expected table has no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<TableInfo.Index>(0);
        TableInfo tableInfo = new TableInfo("UserPrivate", hashMap, hashSet, hashSet2);
        // Reads the actual UserPrivate description from the open database for comparison.
        TableInfo existing = TableInfo.read(supportSQLiteDatabase, "UserPrivate");
        // On a mismatch the result is invalid, and its message names the entity followed by the
        // expected and then the found table info. A match returns a valid result with no message.
        if (!tableInfo.equals(existing)) {
            StringBuilder message = new StringBuilder("UserPrivate(com.melnevex.garvato.services.database.room.login.UserPrivateEntity).\n Expected:\n");
            message.append(tableInfo);
            message.append("\n Found:\n");
            message.append(existing);
            return new RoomOpenHelper.ValidationResult(false, message.toString());
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    public LoginOpenHelper(LoginDatabase_Impl loginDatabase_Impl) {
        super(3);
        this.database = loginDatabase_Impl;
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }
}
