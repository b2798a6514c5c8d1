/*
 * Makes sure a prebuilt SQLite file exists at a fixed path under the app's data directory and
 * opens a reactive requery entity store on it. On construction it checks for the file, copies it
 * from the APK assets when it is missing, and opens the store only if the file is then present.
 * The location queries build Observables over this context, so their work runs against the shared
 * entityStore only when subscribed.
 */
package com.melnevex.garvato.services

import android.content.Context
import android.database.sqlite.SQLiteException
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.services.database.District
import com.melnevex.garvato.services.database.Models
import com.melnevex.garvato.services.database.Province
import com.melnevex.garvato.services.database.SubDistrict
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.requery.Persistable
import io.requery.android.database.sqlite.SQLiteDatabase
import io.requery.android.database.sqlite.SQLiteOpenHelper
import io.requery.android.sqlite.DatabaseSource
import io.requery.reactivex.KotlinReactiveEntityStore
import io.requery.sql.ConfigurationBuilder
import io.requery.sql.KotlinEntityDataStore
import io.requery.sql.TableCreationMode
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.AppUtils2
import unnamed.CaseDispatcher
import unnamed.LocationListSubscriber

class DatabaseContext (appContext: AppContext) {

    companion object {
        const val LOG_TAG = "DatabaseContext"
    }

    val mContext = appContext.context

    private val DB_FOLDER = "databases"

    /**
     * This is a plain path under the app's data directory, not the APK asset folder that
     * copyDatabaseFromAssets reads from.
     */
    private var databaseDir = ("" + mContext.applicationInfo.dataDir
            + "/assets/" + DB_FOLDER)

    /**
     * Stays null when the database file is still missing after the copy attempt, so every user of
     * the store must handle null.
     */
    var entityStore: KotlinReactiveEntityStore<Persistable>? = null

    init {
        // copy database file from assets to databases folder in package
        try {
            if (!this.isDatabaseExists()) {
                AdLog.d(LOG_TAG, "Database doesn't exist")

                if (this.isDatabaseExists()) {
                    AdLog.d(LOG_TAG, " Database exists.")
                } else {
                    try {
                        // A failed copy removes the partial file, so no store is opened at the
                        // same path and the next start copies again.
                        this.copyDatabaseFromAssets()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        AdLog.e(LOG_TAG, "Error copying database")
                        File(getDatabasePath()).delete()
                    }

                }
            } else {
                AdLog.d(LOG_TAG, "Database exists")

            }
        } catch (e: IOException) {
            println(e.message)
        }

        // The store is opened only over a file that exists, so a failed copy leaves entityStore
        // null instead of opening an empty database.
        if(null == entityStore && this.isDatabaseExists()){
            val source: DatabaseSource
                = object: DatabaseSource(mContext, Models.DEFAULT, getDatabasePath(), 1) {
                override fun onConfigure(builder: ConfigurationBuilder) {
                    super.onConfigure(builder)
                    // Column names are quoted in the SQL that requery generates.
                    builder.setQuoteColumnNames(true)
                }

                // Nothing is created here; the tables come with the copied database file.
                override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {
                }

                override fun onOpen(db: android.database.sqlite.SQLiteDatabase) {
                    super.onOpen(db)
                    // Turning off write-ahead logging makes SQLite use a rollback journal, so no
                    // separate WAL file sits beside db.sqlite.
                    db.disableWriteAheadLogging()
                }
            }
            if (BuildConfig.DEBUG_MODE) {
                source.setLoggingEnabled(true)
            }
            source.setTableCreationMode(TableCreationMode.DROP_CREATE)
            val configuration = source.getConfiguration()

            val dataStore = KotlinEntityDataStore<Persistable>(configuration)
            entityStore = KotlinReactiveEntityStore(dataStore)
        }

    }

    /**
     * Returns true only when a file exists at databaseDir/db.sqlite, the same path getDatabasePath
     * returns.
     */
    fun isDatabaseExists(): Boolean {
        var exists = false

        try {
            val path = this.databaseDir + "/db.sqlite"
            exists = File(path).exists()
        } catch (e: SQLiteException) {
            AdLog.d(LOG_TAG, "Database doesn't exist")
        }

        return exists
    }

    @Throws(IOException::class)
    fun copyDatabaseFromAssets() {

        // The source is the asset path databases/db.sqlite inside the APK, and both streams are
        // closed by use even when a read or write throws.
        mContext.assets.open(DB_FOLDER + "/db.sqlite").use { myInput ->

        // check if the database folder exists
        var folder = File(databaseDir)
        val databaseFileStr = AppUtils2.concatTwo(databaseDir, "/db.sqlite")
        var databaseFile = File(databaseFileStr)

        // mkdirs is needed because FileOutputStream cannot create a missing parent folder.
        if (!folder.exists()) {
            folder.mkdirs()
            databaseFile.createNewFile()
        }

        // Open the local db file as the output stream
        FileOutputStream(databaseFile.absolutePath).use { myOutput ->

        // transfer bytes from the input file to the output file
        val buffer = ByteArray(1024)

        // Copies in 1024-byte chunks until read returns -1 at the end. For a 2500-byte asset this
        // writes 1024, 1024 and 452 bytes.
        while (true) {
            val length = myInput.read(buffer)
            if (length <= 0) {
                break
            }
            myOutput.write(buffer, 0, length)
        }

        //Close the streams
        myOutput.flush()
        }
        }
    }

    fun getDatabasePath(): String {
        return AppUtils2.concatTwo(databaseDir, "/db.sqlite")
    }

    fun getProvinces(): Observable<List<Province>> {
        // Observable.create runs nothing until subscription, and then the province list comes from
        // CaseDispatcher, which receives this context.
        return Observable.create<List<Province>>(CaseDispatcher(this, 18) as ObservableOnSubscribe<List<Province>>)
    }

    fun getDistricts(proviceId: Int): Observable<List<District>> {
        // Differs from getSubDistricts only in the leading argument, the parent id passed and the
        // element type.
        return Observable.create<List<District>>(LocationListSubscriber(1, this,
                proviceId) as ObservableOnSubscribe<List<District>>)
    }

    fun getSubDistricts(districtId: Int):Observable<List<SubDistrict>>{
        return Observable.create<List<SubDistrict>>(LocationListSubscriber(0, this,
                districtId) as ObservableOnSubscribe<List<SubDistrict>>)
    }

    /**
     * Both callbacks are empty, so opening a database through this helper neither creates tables
     * nor changes the schema on a version change to 2.
     */
    class MySQLiteOpenHelper(context: Context?, databaseName: String?) :
            SQLiteOpenHelper(context, databaseName, null, 2) {
        override fun onCreate(db: SQLiteDatabase?) {
        }

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        }
    }
}
