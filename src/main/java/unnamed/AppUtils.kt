/*
 * Groups stateless helpers. Several of them pack a UserContext and integer arguments into a
 * callable and hand it to Observable.defer, so the provider call is built anew for each subscriber
 * instead of when the helper runs. Most of those then assert that the result is non-null, using
 * the supplied message as the failure description. The rest are small arithmetic, string-building,
 * collection and null-check helpers that write into the objects passed in and share no state.
 */
package unnamed

import android.os.Bundle
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.Callable
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

object AppUtils {

    public fun deferUserPair(
        context: UserContext,
        first: Int,
        second: Int,
        message: String,
    ): Observable<*> {
        // The cast is unchecked at runtime because of erasure, so defer accepts the callable with
        // no check here.
        val observable = Observable.defer(
            ProviderCallable4(context, first, second) as Callable<ObservableSource<Any?>>
        )
        // Throws NullPointerException described by message if observable is null, so callers get
        // either a non-null Observable or an exception.
        Intrinsics.checkNotNullExpressionValue(observable, message)
        return observable
    }

    public fun deferUserId(
        context: UserContext,
        id: Int,
        message: String,
    ): Observable<*> {
        val observable = Observable.defer(
            ProviderCallable6(context, id)
        )
        Intrinsics.checkNotNullExpressionValue(observable, message)
        return observable
    }

    public fun deferUserRange(
        context: UserContext,
        first: Int,
        second: Int,
        message: String,
    ): Observable<*> {
        val observable = Observable.defer(
            ProviderCallable7(context, first, second) as Callable<ObservableSource<Any?>>
        )
        Intrinsics.checkNotNullExpressionValue(observable, message)
        return observable
    }

    /**
     * Null arguments are appended as the text "null", so a first argument "a" followed by null
     * starts with "anull". The builder is returned unfinished so callers can keep appending.
     */
    public fun concatFive(
        p0: String?,
        p1: String?,
        p2: String?,
        p3: String?,
        p4: String?,
    ): StringBuilder = StringBuilder()
        .append(p0)
        .append(p1)
        .append(p2)
        .append(p3)
        .append(p4)

    /**
     * Stores value under key, replacing any earlier value, and returns fallback unchanged rather
     * than the previous mapping. A null key is accepted by HashMap.
     */
    public fun putMapEntry(
        value: Int,
        map: HashMap<Int?, Int>,
        key: Int?,
        fallback: Int,
    ): Int? {
        map.put(key, value)
        return fallback
    }

    /**
     * Angle is in radians. For example, angle π/2, scale 3 and offset 1 give sin = 1, so 3·1 + 1 =
     * 4.
     */
    public fun sineScaleOffset(
        angle: Double,
        scale: Double,
        offset: Double,
    ): Double = Math.sin(angle) * scale + offset

    /**
     * Appends the list's toString form, such as [a, b], then suffix, and returns the whole buffer,
     * so any text already in buffer is included and buffer stays modified.
     */
    public fun appendListAndChar(
        buffer: StringBuilder,
        items: List<Any>,
        suffix: Char,
    ): String {
        buffer.append(items)
        buffer.append(suffix)
        return buffer.toString()
    }

    public fun noOp(): Unit {
    }

    /**
     * Writes value, label, value, label with no separators, so 3, "x", 5, "y" gives "3x5y". Null
     * labels appear as "null".
     */
    public fun appendMixed(
        sb: StringBuilder,
        firstValue: Int,
        firstLabel: String?,
        secondValue: Int,
        secondLabel: String?,
    ): Unit {
        sb.append(firstValue)
        sb.append(firstLabel)
        sb.append(secondValue)
        sb.append(secondLabel)
    }

    public fun formatWithArgs(
        args: Array<Any?>,
        argCount: Int,
        pattern: String,
        message: String,
    ): String {
        // Only the first argCount entries of args are used. If argCount exceeds args.size, copyOf
        // pads with nulls, which format prints as "null". A negative argCount throws.
        val formatted = String.format(pattern, *Arrays.copyOf(args, argCount))
        Intrinsics.checkNotNullExpressionValue(formatted, message)
        return formatted
    }

    /**
     * The log body is message followed directly by tag, with nulls written as "null". The text
     * argument is passed first to AdLog.e.
     */
    public fun logAdError(
        message: String?,
        tag: String?,
        logger: AdLog,
        text: String,
    ): Unit = logger.e(text, StringBuilder().append(message).append(tag).toString())

    /**
     * Computes scale × (intercept − x·slope). For example, x 2, slope 3, intercept 10 and scale
     * 0.5 give 0.5 × 4 = 2.
     */
    public fun residualScale(
        x: Double,
        slope: Double,
        intercept: Double,
        scale: Double,
    ): Double {
        val residual = intercept - x * slope
        return scale * residual
    }

    public fun hashCombine(
        value: List<Any>,
        seed: Int,
        multiplier: Int,
    ): Int {
        // List hashCode depends on element order and contents. With seed 1, a list hash of 4 and
        // multiplier 31 the result is 31 × 5 = 155, and large values wrap around in Int
        // arithmetic.
        val objHash = value.hashCode()
        return multiplier * (seed + objHash)
    }

    /**
     * Duplicates among the four strings, or strings already in set, are kept once, so set grows by
     * zero to four entries.
     */
    public fun addAllToSet(
        set: HashSet<String>,
        param1: String,
        param2: String,
        param3: String,
        param4: String,
    ): Unit {
        set.add(param1)
        set.add(param2)
        set.add(param3)
        set.add(param4)
    }

    /**
     * No non-null assertion is made here, and the context goes last to ServiceProviderCall, after
     * the four integers in order.
     */
    public fun deferFourInts(
        param1: Int,
        param2: Int,
        param3: Int,
        param4: Int,
        context: UserContext,
    ): Observable<*> = Observable.defer(
        ServiceProviderCall(
            param1,
            param2,
            param3,
            param4,
            context,
        ) as Callable<ObservableSource<Any?>>
    )

    public fun deferFetchPage(
        context: UserContext,
        page: Int,
        size: Int,
        message: String,
    ): Observable<*> {
        val observable = Observable.defer(
            UserContextProviderCall(context, page, size) as Callable<ObservableSource<Any?>>
        )
        Intrinsics.checkNotNullExpressionValue(observable, message)
        return observable
    }

    public fun deferWithSuffix(
        param1: String?,
        param2: String,
        param3: Int,
        param4: UserContext,
        param5: String,
        message: String,
    ): Observable<*> {
        // The check on param1 runs before anything is deferred, so a null param1 throws with
        // param2 as the parameter name. param1 is not passed on.
        Intrinsics.checkNotNullParameter(param1, param2)
        val observable = Observable.defer(
            UserContextCallable2(param3, param4, param5) as Callable<ObservableSource<Any?>>
        )
        Intrinsics.checkNotNullExpressionValue(observable, message)
        return observable
    }

    public fun checkNotNullParams(
        param1: String?,
        param2: String,
        param3: String?,
        param4: String,
        param5: String?,
        message: String,
    ): Unit {
        // The checks run in order and the first null throws, skipping the rest. Each following
        // string is the parameter name shown in the exception, and message serves as the name for
        // param5.
        Intrinsics.checkNotNullParameter(param1, param2)
        Intrinsics.checkNotNullParameter(param3, param4)
        Intrinsics.checkNotNullParameter(param5, message)
    }

    public fun newStringBundle(key: String, value: String): Bundle =
        Bundle().apply { this.putString(key, value) }

    public fun putTwoEntries(
        map: HashMap<Int?, String>,
        key1: Int?,
        value1: String,
        key2: Int,
        value2: String,
    ): Int? {
        // If key1 equals key2, value2 overwrites value1 because the second put runs last. The
        // return value is key2, not a previous mapping.
        map.put(key1, value1)
        map.put(key2, value2)
        return key2
    }

    public fun deferSingle(
        context: UserContext,
        param1: Int,
        message: String,
    ): Observable<*> {
        val observable = Observable.defer(
            ProviderCall(context, param1) as Callable<ObservableSource<Any?>>
        )
        Intrinsics.checkNotNullExpressionValue(observable, message)
        return observable
    }

    /**
     * text[index] throws IndexOutOfBoundsException for an index outside 0 until text.length. The
     * mapper's result is returned as is.
     */
    public fun invokeCharMapper(
        text: CharSequence,
        index: Int,
        mapper: (Char) -> Any?,
    ): Any? = mapper.invoke(text[index])
}
