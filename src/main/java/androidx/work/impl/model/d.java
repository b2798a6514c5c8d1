/*
 * Runs a prepared Room query inside a transaction and turns each result row into a
 * WorkSpec.WorkInfoPojo holding its id, state, output, run attempt count, tag list and progress
 * list. A first pass over the cursor gathers the distinct non-null ids into two maps, and both
 * maps go to the DAO's b and a. The cursor is then rewound, and a second pass builds one object
 * per row, taking that row's lists from the maps by id. The query object stays held until finalize
 * releases it.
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

public final class d
        implements Callable<List<WorkSpec.WorkInfoPojo>>
{

    /**
     * Its field a is the database the query runs on, and its b and a are given the two id maps.
     */
    public final WorkSpecDao_Impl workSpecDao;
    public final RoomSQLiteQuery query;

    public d(WorkSpecDao_Impl workSpecDao, RoomSQLiteQuery query)
    {
        this.workSpecDao = workSpecDao;
        this.query = query;
    }

    @Override
    public final List<WorkSpec.WorkInfoPojo> call()
    {
        WorkSpecDao_Impl workSpecDao = this.workSpecDao;
        // Both locals are the same database, so begin and end act on one transaction.
        RoomDatabase database = workSpecDao.a;
        RoomDatabase queryDatabase = workSpecDao.a;
        List<WorkSpec.WorkInfoPojo> list;
        database.beginTransaction();
        try
        {
            Cursor cursor = DBUtil.query(queryDatabase, this.query, true, null);
            try
            {
                // Each lookup throws if the query result has no such column, before any row is
                // read.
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
                    // A null id adds nothing. An id seen on an earlier row keeps its first list,
                    // so three rows with id "x" leave one "x" entry in each map.
                    if(!cursor.isNull(idIndex)) {
                        key = cursor.getString(idIndex);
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
                // Position -1 is before the first row, so the next loop's moveToNext starts again
                // at row 0.
                cursor.moveToPosition(-1);
                // Both maps are passed before the second loop reads them back by id.
                workSpecDao.b(tagsMap);
                workSpecDao.a(progressMap);
                // Sized to the row count, since every row, even one with a null id, yields an
                // object.
                ArrayList<WorkSpec.WorkInfoPojo> pojos = new ArrayList<WorkSpec.WorkInfoPojo>(cursor.getCount());
                while(cursor.moveToNext())
                {
                    ArrayList<String> tags = null;
                    if(!cursor.isNull(idIndex)) {
                        tags = tagsMap.get(cursor.getString(idIndex));
                    }
                    // A null id, or an id with no list in the map, gets a fresh empty list, so
                    // tags is never null.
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

                // Reached only after every row is built. If anything throws first, endTransaction
                // ends the transaction without this mark, so it is not committed.
                queryDatabase.setTransactionSuccessful();
            }
            finally
            {
                // Runs on success and on failure, and always before the transaction ends.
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
        // The query is released when this callable is finalized.
        query.release();
    }
}
