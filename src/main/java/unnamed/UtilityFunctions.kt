@file:JvmMultifileClass
@file:JvmName("UtilityFunctionsKt")

package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.services.request.AppRequest
import com.melnevex.garvato.utils.SharedPrefUtils
import com.rx2androidnetworking.Rx2ANRequest
import io.reactivex.FlowableEmitter
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

fun noOp() {}

/**
 * Multiplying before dividing keeps precision, and the integer division truncates: 7 * 3 / 2 + 1 =
 * 11. A large product can overflow.
 */
fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int =
    value * numerator / denominator + offset

/**
 * hashCode may be negative, and the product wraps on overflow.
 */
fun hashWithOffset(text: String, offset: Int, factor: Int): Int =
    (text.hashCode() + offset) * factor

fun bundleOfInt(key: String?, value: Int): Bundle {
    val bundle = Bundle()
    bundle.putInt(key, value)
    return bundle
}

fun userRequest(
    provider: UserProvider?,
    providerName: String,
    emitter: FlowableEmitter<*>?,
    emitterName: String
): AppRequest {
    // Both arguments are null-checked, but only the provider is used.
    Intrinsics.checkNotNullParameter(provider, providerName)
    Intrinsics.checkNotNullParameter(emitter, emitterName)
    return provider!!.mRequest
}

fun postFormatted(
    args: Array<Any?>,
    count: Int,
    format: String,
    message: String,
    request: AppRequest
): Rx2ANRequest.PostRequestBuilder {
    // Only the first count args are formatted. A count larger than args pads with nulls that print
    // as "null", and a negative count throws.
    val url = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(url, message)
    return request.post(url)
}

fun appString(companion: GarvaToApplication.Companion, resId: Int, message: String): String {
    // Resolves through the application context, so no Activity is needed. An unknown id throws
    // Resources.NotFoundException.
    val string = companion.instance.applicationContext.resources.getString(resId)
    Intrinsics.checkNotNullExpressionValue(string, message)
    return string
}

/**
 * A null suffix is appended as "null", e.g. ("id=", 5, null) gives "id=5null".
 */
fun concatIntWithSuffix(prefix: String, value: Int, suffix: String?): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun concatTwoInts(prefix: String, first: Int, separator: String?, second: Int): String =
    StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun concatClass(prefix: String, type: Class<*>?): String =
    StringBuilder(prefix).append(type).toString()

fun concatStringAndChar(prefix: String, text: String?, suffix: Char): String =
    StringBuilder(prefix).append(text).append(suffix).toString()

/**
 * Null parts become "null", e.g. (null, "a", 1) gives "nulla1".
 */
fun concatStringAndInt(first: String?, second: String?, value: Int): String =
    first + second + value

fun concatThree(first: String, second: String?, third: String?): String =
    StringBuilder(first).append(second).append(third).toString()

fun concatFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

/**
 * The builder is mutated and keeps the appended text. The returned string is a snapshot.
 */
fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendStringAndChar(builder: StringBuilder, text: String?, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
}

fun builderOf(first: String?, second: String?): StringBuilder =
    StringBuilder().append(first).append(second)

fun checkedIterator(
    sequence: Sequence<*>?,
    sequenceName: String,
    transform: Function1<*, *>?,
    transformName: String
): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    // The transform is only null-checked and is never applied.
    return sequence!!.iterator()
}

fun emptyAction() {}

fun putFourInts(
    firstValue: Int,
    map: HashMap<String, Int>,
    firstKey: String,
    secondValue: Int,
    secondKey: String,
    thirdValue: Int,
    thirdKey: String,
    fourthValue: Int,
    fourthKey: String
) {
    // Puts run in order, so a repeated key keeps the last value.
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
    map.put(thirdKey, thirdValue)
    map.put(fourthKey, fourthValue)
}

fun putBooleanPref(
    context: Context?,
    contextName: String,
    prefsContext: Context,
    key: String?,
    value: Boolean
) {
    Intrinsics.checkNotNullParameter(context, contextName)
    // Only context is null-checked; prefsContext supplies the preferences. apply() writes
    // asynchronously.
    SharedPrefUtils.getPreferences(prefsContext).edit().putBoolean(key, value).apply()
}

fun writeTwoInts(parcel: Parcel, first: Int, second: Int?) {
    parcel.writeInt(first)
    // Readers must read two ints in this order. A null second throws after first has already been
    // written.
    parcel.writeInt(second!!)
}

fun appendLongBetween(builder: StringBuilder, prefix: String?, value: Long, suffix: String?) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

fun addFour(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
    set.add(first)
    set.add(second)
    set.add(third)
    set.add(fourth)
}

fun putIntAsString(map: MutableMap<String, String>?, mapName: String, value: Int, key: String) {
    Intrinsics.checkNotNullParameter(map, mapName)
    // The value is stored as its decimal string, e.g. 42 becomes "42".
    map!!.put(key, value.toString())
}
