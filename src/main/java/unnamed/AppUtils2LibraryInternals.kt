// Copies of library internals (Compose runtime/inspector, Play services measurement, kotlin-reflect type markers, AspectJ/mp4parser) kept out of the build: AppUtils2 members that only library copies call.
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import com.esotericsoftware.kryo.KryoException
import com.google.android.gms.measurement.internal.zzfr
import com.googlecode.mp4parser.RequiresParseDetailAspect
import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.services.request.AppRequest
import com.rx2androidnetworking.Rx2ANRequest
import io.reactivex.Observable
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.collections.IntIterator
import kotlin.ranges.IntRange
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import org.aspectj.lang.JoinPoint
import retrofit2.Retrofit
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap


// moved from AppUtils2.kt
    fun invokeAndStartGroup(i: Int, function: Function3<SkippableUpdater<*>, Composer, Int, Unit>, updater: SkippableUpdater<*>, composer: Composer, i2: Int) {
        // The content function runs with i boxed before the replaceable group keyed i2 opens, so
        // what it emits lands outside that group; the caller must end the group.
        function.invoke(updater, composer, Integer.valueOf(i))
        composer.startReplaceableGroup(i2)
    }

    /**
     * Writes Dp(f) under str into the given sequence but returns inspectorInfo.properties, which
     * may be a different sequence.
     */
    fun setDpInspectorProperty(f: Float, valueElementSequence: ValueElementSequence, str: String, inspectorInfo: InspectorInfo): ValueElementSequence {
        valueElementSequence.set(str, Dp(f))
        return inspectorInfo.properties
    }

    /**
     * Sets str2 as the inspector name and returns the inspector's properties for further entries.
     */
    fun setInspectorName(inspectorInfo: InspectorInfo, str: String, str2: String): ValueElementSequence {
        inspectorInfo.name = str2
        return inspectorInfo.properties
    }

    /**
     * logInfo and logWarning differ only in the zzay() branch they take: zzd() here and zzk()
     * below.
     */
    fun logInfo(service: zzfr, str: String) {
        service.zzay().zzd().zza(str)
    }

    fun logWarning(service: zzfr, str: String) {
        service.zzay().zzk().zza(str)
    }

    /**
     * Example: ("type ", m, "?") yields a builder holding "type ", then m's toString, then "?";
     * the caller may keep appending.
     */
    fun newBuilderWithMarker(str: String, simpleTypeMarker: SimpleTypeMarker, str2: String): StringBuilder {
        return StringBuilder(str).append(simpleTypeMarker).append(str2)
    }

    /**
     * The aspect's before advice runs on joinPoint first; only then is the builder, starting with
     * str, made.
     */
    fun createTracedBuilder(joinPoint: JoinPoint, str: String): StringBuilder {
        RequiresParseDetailAspect.aspectOf().before(joinPoint)
        return StringBuilder(str)
    }

