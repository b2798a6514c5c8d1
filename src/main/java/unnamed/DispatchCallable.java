/*
 * Bundles many unrelated background jobs behind one Callable, selected by the integer kind fixed
 * at construction. target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException when called. call dispatches on kind, and each helper serves two kinds: its
 * case label handles one target type and its default branch the other.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl;
import com.chuckerteam.chucker.internal.data.room.RecordedThrowableDao_Impl;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzapv;
import com.google.android.gms.internal.ads.zzapw;
import com.melnevex.garvato.services.database.room.chat.ChatDao_Impl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.requery.android.QueryAdapter;
import io.requery.android.QueryRecyclerAdapter;
import io.requery.query.Result;
import io.requery.reactivex.ReactiveResult;
import io.requery.sql.ResultSetIterator;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DispatchCallable implements Callable {
   public final int kind;
   public final Object target;

   public DispatchCallable(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Runs the adapter's query and posts the outcome back through the adapter's handler.
   public final Result runQuery() {
      // Kind 8 expects a QueryAdapter and posts the Result itself. Any other kind (9 from call)
      // expects a QueryRecyclerAdapter and posts the result's iterator instead, passing 16 rather
      // than 15 to PostResultTask.
      switch(this.kind) {
         case 8:
            QueryAdapter adapter = (QueryAdapter)this.target;
            Result result = adapter.performQuery();
            adapter.a.post(new PostResultTask(this, result, 15));
            return result;
         default:
            QueryRecyclerAdapter qra = (QueryRecyclerAdapter)this.target;
            Result queryResult = qra.performQuery();
            ResultSetIterator iterator = (ResultSetIterator)queryResult.iterator();
            qra.a.post(new PostResultTask(this, iterator, 16));
            return queryResult;
      }
   }

   public final Unit deleteAll() {
      // Kind 2 targets HttpTransactionDao_Impl and any other kind (3 from call) targets
      // RecordedThrowableDao_Impl; both run the DAO's shared statement inside a transaction.
      switch(this.kind) {
         case 2: {
            HttpTransactionDao_Impl dao = (HttpTransactionDao_Impl)this.target;
            SharedSQLiteStatement statement = dao.d;
            SupportSQLiteStatement _stmt = statement.acquire();
            RoomDatabase db = dao.a;
            // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back. The statement is released only after the transaction ends, so the shared
            // statement can be reused.
            db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               ((HttpTransactionDao_Impl)this.target).a.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
               statement.release(_stmt);
            }
         }
         default: {
            RecordedThrowableDao_Impl dao = (RecordedThrowableDao_Impl)this.target;
            SharedSQLiteStatement statement = dao.c;
            SupportSQLiteStatement _stmt = statement.acquire();
            RoomDatabase db = dao.a;
            db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               ((RecordedThrowableDao_Impl)this.target).a.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
               statement.release(_stmt);
            }
         }
      }
   }

   public final void flushAndClear() {
      switch(this.kind) {
         case 1:
            // Kind 1 locks the DiskLruCache so the trim and journal rebuild do not interleave with
            // its other synchronized operations; nothing is done when journalWriter is null.
            synchronized((DiskLruCache)this.target) {
               DiskLruCache cache = (DiskLruCache)this.target;
               if (cache.journalWriter != null) {
                  cache.trimToSize();
                  // A rebuilt journal holds no redundant entries, so the counter restarts at 0.
                  if (((DiskLruCache)this.target).journalRebuildRequired()) {
                     ((DiskLruCache)this.target).rebuildJournal();
                     ((DiskLruCache)this.target).redundantOpCount = 0;
                  }
               }
               return;
            }
         default:
            // Any other kind (5 from call) runs ChatDao_Impl's prepared statement in a
            // transaction, with the same rollback-on-throw and release-after-end order as
            // deleteAll.
            ChatDao_Impl dao = (ChatDao_Impl)this.target;
            SupportSQLiteStatement statement = dao.deleteByChatIdStatement.acquire();
            dao.database.beginTransaction();
            try {
               statement.executeUpdateDelete();
               ((ChatDao_Impl)this.target).database.setTransactionSuccessful();
            } finally {
               dao.database.endTransaction();
               dao.deleteByChatIdStatement.release(statement);
            }
            return;
      }
   }

   @Override
   public final Object call() {
      // Kind 0 wraps the composition in a LottieResult. Kinds 1 and 5 return null after
      // flushAndClear, 2 and 3 return Unit from deleteAll, and 6 and 7 return replaying versions
      // of target. Kinds 8 and 9 go through runQuery, and any unlisted kind returns the
      // ReactiveResult's first element or null.
      switch(this.kind) {
         case 0:
            return new LottieResult((LottieComposition)this.target);
         case 1:
            this.flushAndClear();
            return null;
         case 2:
            return this.deleteAll();
         case 3:
            return this.deleteAll();
         case 4:
            zzs owner = (zzs)this.target;
            zzapv parsed = zzapv.zzt(owner.a.zza, owner.d, false);
            return new zzapw(parsed);
         case 5:
            this.flushAndClear();
            return null;
         case 6:
            return ((Flowable)this.target).replay();
         case 7:
            return ((Observable)this.target).replay();
         case 8:
            return this.runQuery();
         case 9:
            return this.runQuery();
         default:
            return ((ReactiveResult)this.target).firstOrNull();
      }
   }
}
