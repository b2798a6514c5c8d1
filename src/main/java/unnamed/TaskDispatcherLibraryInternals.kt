// Copies of Google datatransport (SQLiteEventStore, DefaultScheduler), Crashlytics report-queue and Firebase Remote Config activation internals from TaskDispatcher (kinds 0-7 and the 4-argument store constructor), kept out of the build.

package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.interfaces.UploadProgressListener
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GlobalSchemeListener
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.dialog.PopupNotification
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.horoscope.dialog.UpdateProfileObserver
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.login.DevicesActivity
import com.melnevex.garvato.flow.login.model.auth.DevicesModel
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.model.TopicModel
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.provider.CoinProvider
import com.melnevex.garvato.services.provider.FeedProvider
import com.melnevex.garvato.services.provider.UserProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Secondary constructor that takes the store first. It moves the Int to the front and keeps store,
 * o and context in that order for the primary constructor.
 */
constructor(
    store: SQLiteEventStore,
    o: Any?,
    context: TransportContext,
    i: Int
) : this(i, store, o, context)


// CriticalSection
fun TaskDispatcher.execute(): Any? {
    // The event is persisted for its context through scheduler.d before scheduler.a.schedule is
    // called with 1, so the stored event exists when scheduling is requested. Returns null.
    val scheduler = first as DefaultScheduler
    val context = third as TransportContext
    val event = second as EventInternal

    scheduler.d.persist(context, event)
    scheduler.a.schedule(context, 1)
    return null
}

// StoreFunction
fun TaskDispatcher.apply(input: Any?): Any? {
    // Dispatches on selector. Kind 1 inserts one event, kind 2 runs cleanup statements, kind 3
    // builds ClientMetrics from a dropped-events cursor, and any other selector turns an events
    // cursor into PersistedEvent entries.
    when (selector) {
        1 -> {
            val store = first as SQLiteEventStore
            val event = second as EventInternal
            val context = third as TransportContext
            val sQLiteDatabase = input as SQLiteDatabase

            // Current store size is page_count × page_size; for example, 1000 pages of 4096 bytes
            // give 4,096,000 bytes.
            val simpleQueryForLong =
                store.a()
                    .compileStatement("PRAGMA page_count")
                    .simpleQueryForLong()

            val simpleQueryForLong2 =
                store.a()
                    .compileStatement("PRAGMA page_size")
                    .simpleQueryForLong() * simpleQueryForLong

            val storeLimits = store.d as StoreLimits
            // At or above the limit the event is not written. A CACHE_FULL drop of 1 is recorded
            // under its transport name, and -1 is returned in place of a row id.
            if (simpleQueryForLong2 >= storeLimits.maxStorageSizeBytes) {
                store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.transportName)
                return -1L
            }

            // An existing transport_contexts row id is reused. Otherwise a new row is inserted
            // with next_request_ms 0, and insert's returned row id becomes the context id.
            val c = SQLiteEventStore.c(sQLiteDatabase, context)
            val longValue: Long = if (c != null) {
                c
            } else {
                val contentValues = ContentValues()
                contentValues.put("backend_name", context.backendName)
                contentValues.put("priority", PriorityMapping.toInt(context.priority))
                contentValues.put("next_request_ms", 0)
                // Extras are stored only when present, as a Base64 string encoded with flags 0.
                if (context.extras != null) {
                    contentValues.put(
                        "extras",
                        Base64.encodeToString(context.extras, 0)
                    )
                }
                sQLiteDatabase.insert("transport_contexts", null, contentValues)
            }

            val bytes = event.encodedPayload.bytes

            // Payloads larger than one row are stored in chunks in event_payloads
            val z = bytes.size <= storeLimits.maxBlobSizeBytes
            // A payload no larger than maxBlobSizeBytes goes into the events row with inline true.
            // A larger one leaves an empty blob there with inline false and is stored in chunks
            // below.
            val contentValues5 = ContentValues()
            contentValues5.put("context_id", longValue)
            contentValues5.put("transport_name", event.transportName)
            contentValues5.put("timestamp_ms", event.eventMillis)
            contentValues5.put("uptime_ms", event.uptimeMillis)
            contentValues5.put("payload_encoding", event.encodedPayload.encoding.name)
            contentValues5.put("code", event.code)
            contentValues5.put("num_attempts", 0)
            contentValues5.put("inline", z)
            contentValues5.put("payload", if (z) bytes else ByteArray(0))

            // The new event's row id links its payload chunks and metadata rows.
            val insert = sQLiteDatabase.insert("events", null, contentValues5)

            if (!z) {
                // Chunk count is the ceiling of size over limit. For example, 250 bytes with a
                // limit of 100 gives 3 chunks, [0,100), [100,200) and [200,250), with sequence_num
                // 1 to 3. The reader joins them back in sequence_num order.
                val ceil = Math.ceil(bytes.size.toDouble() / storeLimits.maxBlobSizeBytes).toInt()
                for (i in 1..ceil) {
                    val byteString =
                        Arrays.copyOfRange(
                            bytes,
                            (i - 1) * storeLimits.maxBlobSizeBytes,
                            (i * storeLimits.maxBlobSizeBytes).coerceAtMost(
                                bytes.size
                            )
                        )
                    val contentValues6 = ContentValues()
                    contentValues6.put("event_id", insert)
                    contentValues6.put("sequence_num", i)
                    contentValues6.put("bytes", byteString)
                    sQLiteDatabase.insert("event_payloads", null, contentValues6)
                }
            }

            // Each metadata entry becomes its own event_metadata row keyed by the event id.
            event.metadata.entries.forEach { entry ->
                val contentValues7 = ContentValues()
                contentValues7.put("event_id", insert)
                contentValues7.put("name", entry.key)
                contentValues7.put("value", entry.value)
                sQLiteDatabase.insert("event_metadata", null, contentValues7)
            }
            // The returned value is the events row id from insert.
            return insert
        }
        2 -> {
            val store = first as SQLiteEventStore
            val deleteStatement = third as String
            val query = second as String
            val sQLiteDatabase = input as SQLiteDatabase

            // The three steps run in order: the caller's delete statement, then the caller's query
            // passed through StoreQueryFunction kind 1, and finally removal of every event with 16
            // or more attempts. Returns null.
            sQLiteDatabase.compileStatement(deleteStatement).execute()
            SQLiteEventStore.h(sQLiteDatabase.rawQuery(query, null), StoreQueryFunction(store, 1))
            sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
            return null
        }
        3 -> {
            val store = first as SQLiteEventStore
            val metricsBuilder = second as ClientMetrics.Builder
            val collector = third as MutableMap<String, MutableList<LogEventDropped>>
            val cursor = input as Cursor

            // Each row carries the log source in column 0, the reason number in column 1 and the
            // dropped count in column 2.
            while (cursor.moveToNext()) {
                val logSource = cursor.getString(0)
                val reasonNumber = cursor.getInt(1)
                // A reason number that matches no known reason is logged and counted as
                // REASON_UNKNOWN.
                val reason = when (reasonNumber) {
                    LogEventDropped.Reason.REASON_UNKNOWN.number -> LogEventDropped.Reason.REASON_UNKNOWN
                    LogEventDropped.Reason.MESSAGE_TOO_OLD.number -> LogEventDropped.Reason.MESSAGE_TOO_OLD
                    LogEventDropped.Reason.CACHE_FULL.number -> LogEventDropped.Reason.CACHE_FULL
                    LogEventDropped.Reason.PAYLOAD_TOO_BIG.number -> LogEventDropped.Reason.PAYLOAD_TOO_BIG
                    LogEventDropped.Reason.MAX_RETRIES_REACHED.number -> LogEventDropped.Reason.MAX_RETRIES_REACHED
                    LogEventDropped.Reason.INVALID_PAYLOD.number -> LogEventDropped.Reason.INVALID_PAYLOD
                    LogEventDropped.Reason.SERVER_ERROR.number -> LogEventDropped.Reason.SERVER_ERROR
                    else -> {
                        Logging.d(
                            "SQLiteEventStore",
                            "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                            reasonNumber
                        )
                        LogEventDropped.Reason.REASON_UNKNOWN
                    }
                }
                val droppedCount = cursor.getLong(2)

                // Drops are grouped per log source; a source seen in several rows collects several
                // LogEventDropped entries.
                if (!collector.containsKey(logSource)) {
                    collector[logSource] = ArrayList()
                }
                collector[logSource]!!.add(
                    LogEventDropped.newBuilder()
                        .setReason(reason)
                        .setEventsDroppedCount(droppedCount)
                        .build()
                )
            }

            // Each log source in the collector becomes one LogSourceMetrics added to the builder.
            collector.forEach { (key, value) ->
                val logSourceMetrics = LogSourceMetrics.newBuilder()
                    .setLogSource(key)
                    .setLogEventDroppedList(value)
                    .build()

                metricsBuilder.addLogSourceMetrics(
                    logSourceMetrics
                )
            }

            // The window comes from store.e applied to a StoreTimeFunction kind 0 built with
            // store.b.time.
            val time = store.b.time
            metricsBuilder.setWindow(store.e(StoreTimeFunction(time, 0)) as TimeWindow)

            val globalMetrics = GlobalMetrics.newBuilder()
            val storageMetrics = StorageMetrics.newBuilder()

            // The current cache size is computed the same way as the insert limit check, page_size
            // × page_count, and the maximum is taken from StoreLimits.
            val pagesFunction = store.a().compileStatement(
                    "PRAGMA page_count"
                )
                .simpleQueryForLong()

            metricsBuilder.setGlobalMetrics(
                globalMetrics
                    .setStorageMetrics(
                        storageMetrics
                            .setCurrentCacheSizeBytes(
                                store.a().compileStatement(
                                        "PRAGMA page_size"
                                    )
                                    .simpleQueryForLong() * pagesFunction
                            )
                            .setMaxCacheSizeBytes(
                                (store.d as StoreLimits).maxStorageSizeBytes
                            )
                            .build()
                    )
                    .build()
            )

            // The app namespace is read from store.e.get() as a String before the metrics are
            // built and returned.
            metricsBuilder.setAppNamespace(store.e.get() as String)

            return metricsBuilder.build()
        }
        else -> {
            // Rebuilds events from the cursor. The columns are 0 id, 1 transport name, 2 event
            // time, 3 uptime, 4 encoding name, 5 payload, 6 code and 7 inline flag. Each event is
            // tagged with the context held in third.
            val store = first as SQLiteEventStore
            val callbackFunction = third as TransportContext
            val callback = second as MutableList<PersistedEvent>
            val cursor = input as Cursor

            while (cursor.moveToNext()) {
                val j = cursor.getLong(0)

                val d = cursor.getInt(7) != 0

                val eventInternal = EventInternal.builder()
                    .setTransportName(cursor.getString(1))
                    .setEventMillis(cursor.getLong(2))
                    .setUptimeMillis(cursor.getLong(3))
                // An inline event reads its blob from column 5. Otherwise its chunks are read from
                // event_payloads ordered by sequence_num and joined through CursorFunction kind 8.
                if (d) {
                    val stringFunction = cursor.getString(4)
                    eventInternal.setEncodedPayload(
                        EncodedPayload(
                            if (stringFunction == null) SQLiteEventStore.f else Encoding.of(stringFunction),
                            cursor.getBlob(5)
                        )
                    )
                } else {
                    val stringFunction = cursor.getString(4)
                    eventInternal.setEncodedPayload(
                        EncodedPayload(
                            if (stringFunction == null) SQLiteEventStore.f else Encoding.of(stringFunction),
                            SQLiteEventStore.h(
                                store.a().query(
                                    "event_payloads",
                                    arrayOf(
                                        "bytes"
                                    ),
                                    "event_id = ?",
                                    arrayOf(
                                        j.toString()
                                    ),
                                    null,
                                    null,
                                    "sequence_num"
                                ),
                                CursorFunction(8)
                            ) as ByteArray
                        )
                    )
                }
                // The code is set only when the column is not null.
                if (!cursor.isNull(6)) {
                    eventInternal.setCode(cursor.getInt(6))
                }
                // Each PersistedEvent carries its events row id, so later updates and deletes can
                // target that row.
                callback.add(PersistedEvent.create(j, callbackFunction, eventInternal.build()))
            }
            return null
        }
    }
}


// Continuation
fun TaskDispatcher.then(task: Task<Any?>): Any? {
    // Activates a fetched Remote Config. The result is a Task of false when the fetch failed or
    // returned null, or when the active config has the same fetchTime. Otherwise the fetched
    // config is put into remoteConfig.e and continued on remoteConfig.c with
    // ConfigActivationContinuation.
    when (selector) {
        else -> {
            val remoteConfig = first as FirebaseRemoteConfig
            val active = second as Task<ConfigContainer?>
            val fetched = third as Task<ConfigContainer?>

            if (!fetched.isSuccessful() || fetched.getResult() == null) {
                return Tasks.forResult(false)
            } else {
                val fetchedConfig = fetched.getResult() as ConfigContainer
                // If the active task failed, the fetchTime comparison is skipped and the fetched
                // config is always put.
                if (active.isSuccessful()) {
                    val current = active.getResult() as ConfigContainer?
                    if (current != null && fetchedConfig.fetchTime == current.fetchTime) {
                        return Tasks.forResult(false)
                    }
                }
                return remoteConfig.e.put(fetchedConfig)
                    .continueWith(remoteConfig.c, ConfigActivationContinuation(remoteConfig))
            }
        }
    }
}


// TransportScheduleCallback
fun TaskDispatcher.onSchedule(e: Exception?) {
    // On a scheduling error the completion source fails with that exception. On success a thread
    // runs IndexedRunnable kind 23 with the queue and a latch, and the report is then set as the
    // result.
    val reportQueue = first as CrashReportQueue
    val completionSource = third as TaskCompletionSource<CrashlyticsReportWithSessionId>
    val report = second as CrashlyticsReportWithSessionId

    if (e != null) {
        completionSource.trySetException(e)
    } else {
        val latch = CountDownLatch(1)
        Thread(IndexedRunnable(23, reportQueue, latch)).start()

        // The calling thread waits up to 2 seconds for the latch, and trySetResult runs whether
        // the latch reached zero or the wait timed out.
        Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS)
        completionSource.trySetResult(report)
    }
}
