// Copies of Firebase Crashlytics / Messaging / Performance / Remote Config and Data Transport internals
// (CallbackDispatcher3 as JsonReadable, Transformer, Continuation, SuccessContinuation: kinds 0-13, which no app code
// builds; CallbackDispatcher2 kind 13, itself a Firebase Messaging copy, uses kind 9), moved out of CallbackDispatcher3.kt
// and kept out of the build.
package unnamed

import android.util.Base64
import android.util.JsonReader
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.flipboard.bottomsheet.commons.IntentPickerSheetView
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.flow.chat.activity.PhotoPreviewActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.fragment.LiveOfferServiceFragment
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.model.MyRevenueDetailModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDashboardModel
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryModel
import com.stfalcon.frescoimageviewer.ImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import java.nio.charset.Charset

// supertypes moved with these members: JsonReadable, Transformer<Any?, Any>, Continuation<Any?, Int>, SuccessContinuation<Any?, Void?>
fun CallbackDispatcher3.apply(encodable: Any?): Any {
    // Chooses the encoding by kind alone: 8 turns a crash report into JSON text and returns its
    // bytes, 10 returns the messaging event's toByteArray, and every other kind casts to
    // PerfMetric; an input of the wrong type throws ClassCastException.
    if (kind != 8) {
        if (kind != 10) {
            return (encodable as PerfMetric).toByteArray()
        }
        return (encodable as MessagingClientEventExtension).toByteArray()
    }
    val crashlyticsReport: CrashlyticsReport =
        (encodable as CrashlyticsReport)
    val jSONObject =
        DataTransportCrashlyticsReportSender.c.reportToJson(
            crashlyticsReport
        )
    // UTF-8 is named explicitly so the bytes do not depend on the platform default charset.
    return jSONObject.toByteArray(Charset.forName("UTF-8"))
}

fun CallbackDispatcher3.read(jsonReader: JsonReader): Any? {
    // Object-reading kinds 0, 3, 4 and 5 take keys in any order and skip unknown ones with
    // skipValue, so extra fields are tolerated; a field that is absent is never set on the
    // builder. Each of them consumes exactly one JSON object, from beginObject to endObject.
    when (kind) {
        0 -> {
            val `object` = CrashlyticsReportJsonTransform.a
            // Each call starts from a fresh builder, so nothing carries over between files.
            val builder = CrashlyticsReport.FilesPayload.File.builder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                // Every nextName must be followed by exactly one value read or skipValue, which
                // each branch of the when provides, to keep the reader in step.
                val str = jsonReader.nextName()
                // contents is Base64 text decoded to bytes before it is set; invalid Base64 makes
                // decode throw IllegalArgumentException.
                when (str) {
                    "filename" -> builder.setFilename(jsonReader.nextString())
                    "contents" -> builder.setContents(
                        Base64.decode(
                            jsonReader.nextString(),
                            2
                        )
                    )
                    else -> jsonReader.skipValue()
                }

            }
            jsonReader.endObject()
            return builder.build()
        }
        // Kinds 1 and 2 share one reader, b.
        1, 2 -> {
            return CrashlyticsReportJsonTransform.b(jsonReader)
        }
        3 -> {
            val `object` = CrashlyticsReportJsonTransform.a
            val builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val str = jsonReader.nextName()
                if (str == "libraryName") {
                    builder.setLibraryName(jsonReader.nextString())
                } else if (str == "arch") {
                    builder.setArch(jsonReader.nextString())
                } else if (str == "buildId") {
                    builder.setBuildId(jsonReader.nextString())
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return builder.build()
        }
        4 -> {
            val `object` = CrashlyticsReportJsonTransform.a
            // Kind 4 builds a thread from its name, importance and frames, in whatever order they
            // appear.
            val builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val str = jsonReader.nextName()
                // frames is read by d with a new CallbackDispatcher3 of kind 6 as the element
                // reader, so each frame goes through CrashlyticsReportJsonTransform.a.
                if (str == "frames") {
                    builder.setFrames(
                        CrashlyticsReportJsonTransform.d(
                            jsonReader, CallbackDispatcher3(
                                6
                            )
                        )
                    )
                } else if (str == "name") {
                    builder.setName(jsonReader.nextString())
                } else if (str == "importance") {
                    // importance uses nextInt, so a non-integer value throws
                    // NumberFormatException.
                    builder.setImportance(jsonReader.nextInt())
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return builder.build()
        }
        5 -> {
            val `object` = CrashlyticsReportJsonTransform.a
            val builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val str = jsonReader.nextName()
                if (str == "name") {
                    builder.setName(jsonReader.nextString())
                } else if (str == "size") {
                    // size and baseAddress use nextLong, which throws NumberFormatException when a
                    // value cannot be read as a long.
                    builder.setSize(jsonReader.nextLong())
                } else if (str == "uuid") {
                    // uuid is Base64 text decoded to bytes before setUuidFromUtf8Bytes, with the
                    // same IllegalArgumentException on bad input.
                    builder.setUuidFromUtf8Bytes(
                        Base64.decode(
                            jsonReader.nextString(),
                            2
                        )
                    )
                } else if (str == "baseAddress") {
                    builder.setBaseAddress(jsonReader.nextLong())
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return builder.build()
        }
        6 -> {
            // Kind 6 and every unlisted kind call the same reader, a.
            return CrashlyticsReportJsonTransform.a(jsonReader)
        }
        else -> {
            return CrashlyticsReportJsonTransform.a(jsonReader)
        }
    }
}

/**
 * Returns 403 for every task and kind without reading the task; CallbackDispatcher2 kind 13 passes
 * a kind-9 instance as the continuation of its broadcast task, so that task resolves to 403.
 */
fun CallbackDispatcher3.then(task: Task<Any?>): Int {
    FcmBroadcastProcessor.c
    return 403
}

/**
 * Every kind returns an already completed Task with a null result; kind 12 casts to a config
 * container and the others to a fetch response, and the nullable casts accept null, but a non-null
 * input of another type throws ClassCastException first.
 */
fun CallbackDispatcher3.then(data: Any?): Task<Void?> {
    when (kind) {
        12 -> {
            val configContainer =
                data as ConfigContainer?
            return Tasks.forResult(null);
        }
        13 -> {
            val fetchResponse =
                data as ConfigFetchHandler.FetchResponse?
            return Tasks.forResult(null);
        }
        else -> {
            val fetchResponse =
                data as ConfigFetchHandler.FetchResponse?
            return Tasks.forResult(null);
        }
    }
}
