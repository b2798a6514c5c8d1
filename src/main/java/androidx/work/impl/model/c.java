package androidx.work.impl.model;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the query in one transaction and builds one WorkInfoPojo per result row, with that row's
 * tags and progress lists attached.
 */
public final class c
        implements Callable<List<WorkSpec.WorkInfoPojo>>
{

    public final WorkSpecDao_Impl workSpecDao;
    public final RoomSQLiteQuery query;

    public c(WorkSpecDao_Impl workSpecDao, RoomSQLiteQuery query)
    {
        this.workSpecDao = workSpecDao;
        this.query = query;
    }

    @Override
    public final List<WorkSpec.WorkInfoPojo> call()
    {
        WorkSpecDao_Impl workSpecDao = this.workSpecDao;
        RoomDatabase database = workSpecDao.a;
        RoomDatabase queryDatabase = workSpecDao.a;
        List<WorkSpec.WorkInfoPojo> list;
        // The transaction keeps the main rows and the DAO's tag and progress lookups (its b and a)
        // on one consistent view of the tables.
        database.beginTransaction();
        try
        {
            Cursor cursor = DBUtil.query(queryDatabase, this.query, true, null);
            try
            {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int outputIndex = CursorUtil.getColumnIndexOrThrow(cursor, "output");
                int runAttemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "run_attempt_count");
                ArrayMap<String, ArrayList<String>> tagsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<Data>> progressMap = new ArrayMap<>();
                String key;
                // Collect the ids whose tags and progress are fetched below
                while(cursor.moveToNext())
                {
                    if(!cursor.isNull(idIndex)) {
                        key = cursor.getString(idIndex);
                        // Duplicate ids share one list. Rows with a null id get no entry, so the
                        // DAO's b and a never receive a null key.
                        if(tagsMap.get(key) == null) {
                            tagsMap.put(key, new ArrayList<String>());
                        }
                    }
                    if(!cursor.isNull(idIndex)) {
                        key = cursor.getString(idIndex);
                        if(progressMap.get(key) == null) {
                            progressMap.put(key, new ArrayList<Data>());
                        }
                    }
                }
                // Rewinds to before the first row so that the second pass starts at row 0 again.
                cursor.moveToPosition(-1);
                // The DAO's b and a fill the lists in these maps in place. The second pass reads
                // them back by id, so these calls must come before it.
                workSpecDao.b(tagsMap);
                workSpecDao.a(progressMap);
                ArrayList<WorkSpec.WorkInfoPojo> pojos = new ArrayList<WorkSpec.WorkInfoPojo>(cursor.getCount());
                while(cursor.moveToNext())
                {
                    ArrayList<String> tags = null;
                    if(!cursor.isNull(idIndex)) {
                        tags = tagsMap.get(cursor.getString(idIndex));
                    }
                    // A row whose id is null or missing from the map still gets an empty, non-null
                    // list.
                    if(tags == null) {
                        tags = new ArrayList<String>();
                    }
                    ArrayList<Data> progress = null;
                    if(!cursor.isNull(idIndex)) {
                        progress = progressMap.get(cursor.getString(idIndex));
                    }
                    if(progress == null) {
                        progress = new ArrayList<Data>();
                    }
                    WorkSpec.WorkInfoPojo pojo = new WorkSpec.WorkInfoPojo();
                    pojo.id = cursor.getString(idIndex);
                    pojo.state = WorkTypeConverters.intToState(cursor.getInt(stateIndex));
                    pojo.output = Data.fromByteArray(cursor.getBlob(outputIndex));
                    pojo.runAttemptCount = cursor.getInt(runAttemptCountIndex);
                    pojo.tags = tags;
                    pojo.progress = progress;
                    pojos.add(pojo);
                }
                list = pojos;

                // Marked successful only after every row is built. An exception before this makes
                // endTransaction roll back.
                queryDatabase.setTransactionSuccessful();
            }
            finally
            {
                cursor.close();
            }
        }
        finally
        {
            queryDatabase.endTransaction();
        }
        return list;
    }

    @Override
    public final void finalize()
    {
       // Returns the query object to Room's pool once this callable is collected.
       query.release();
    }
}
