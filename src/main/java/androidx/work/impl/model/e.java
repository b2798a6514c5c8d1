/*
 * Builds the list of WorkSpec.WorkInfoPojo objects for a prepared Room query, reading each row's
 * id, state, output blob and run attempt count inside one transaction. Tag and progress lists come
 * from two id-keyed maps. The maps are filled with empty lists during a first cursor pass, handed
 * to the DAO's b and a, and read back during a second pass after the cursor is rewound. The query
 * is kept for every call and released only in finalize.
 */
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

public final class e
        implements Callable<List<WorkSpec.WorkInfoPojo>>
{

    public final WorkSpecDao_Impl workSpecDao;
    /**
     * Re-run on each call, so the callable can be called more than once until finalize.
     */
    public final RoomSQLiteQuery query;

    public e(WorkSpecDao_Impl workSpecDao, RoomSQLiteQuery query)
    {
        this.workSpecDao = workSpecDao;
        this.query = query;
    }

    @Override
    public final List<WorkSpec.WorkInfoPojo> call()
    {
        WorkSpecDao_Impl workSpecDao = this.workSpecDao;
        // One database object serves as both locals, so the transaction is begun and ended on the
        // same one.
        RoomDatabase database = workSpecDao.a;
        RoomDatabase queryDatabase = workSpecDao.a;
        List<WorkSpec.WorkInfoPojo> list;
        database.beginTransaction();
        try
        {
            Cursor cursor = DBUtil.query(queryDatabase, this.query, true, null);
            try
            {
                // All four lookups happen up front and throw if the result lacks a column.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int outputIndex = CursorUtil.getColumnIndexOrThrow(cursor, "output");
                int runAttemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "run_attempt_count");
                ArrayMap<String, ArrayList<String>> tagsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<Data>> progressMap = new ArrayMap<>();
                // Collect the ids whose tags and progress are fetched below
                while(cursor.moveToNext())
                {
                    // Rows with a null id are skipped. A repeated id keeps its first list, so each
                    // map holds one entry per distinct id.
                    if(!cursor.isNull(idIndex))
                    {
                        String key = cursor.getString(idIndex);
                        if(tagsMap.get(key) == null)
                            tagsMap.put(key, new ArrayList<String>());
                    }
                    if(!cursor.isNull(idIndex))
                    {
                        String key = cursor.getString(idIndex);
                        if(progressMap.get(key) == null)
                            progressMap.put(key, new ArrayList<Data>());
                    }
                }
                // Rewinds to before row 0 so the second loop visits every row again.
                cursor.moveToPosition(-1);
                // The maps must reach b and a before the loop below reads them.
                workSpecDao.b(tagsMap);
                workSpecDao.a(progressMap);
                // Capacity equals the row count, one object per row.
                ArrayList<WorkSpec.WorkInfoPojo> pojos = new ArrayList<WorkSpec.WorkInfoPojo>(cursor.getCount());
                while(cursor.moveToNext())
                {
                    // Declared as Object and cast to List below. Either way it ends up as the
                    // mapped list or a new empty list.
                    Object tags;
                    if(!cursor.isNull(idIndex))
                        tags = tagsMap.get(cursor.getString(idIndex));
                    else
                        tags = null;
                    // Covers both a null id and an id the map has no list for.
                    if(tags == null)
                        tags = new ArrayList<String>();
                    Object progress;
                    if(!cursor.isNull(idIndex))
                        progress = progressMap.get(cursor.getString(idIndex));
                    else
                        progress = null;
                    if(progress == null)
                        progress = new ArrayList<Data>();
                    WorkSpec.WorkInfoPojo pojo = new WorkSpec.WorkInfoPojo();
                    pojo.id = cursor.getString(idIndex);
                    pojo.state = WorkTypeConverters.intToState(cursor.getInt(stateIndex));
                    pojo.output = Data.fromByteArray(cursor.getBlob(outputIndex));
                    pojo.runAttemptCount = cursor.getInt(runAttemptCountIndex);
                    // The cast succeeds because both branches store an ArrayList.
                    pojo.tags = ((List) (tags));
                    pojo.progress = ((List) (progress));
                    pojos.add(pojo);
                }
                list = pojos;
                // Skipped when a row throws, so endTransaction then ends the transaction
                // uncommitted.
                queryDatabase.setTransactionSuccessful();
            }
            finally
            {
                // Closed before the transaction ends, whether or not building succeeded.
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
        // Releases the prepared query when this callable is finalized.
        query.release();
    }
}
