/*
 * Small stateless helpers, each wrapping one or two library calls. They build Rx2AndroidNetworking
 * observables from request builders, format a URL from a prefix of an argument array before
 * passing it to AppRequest.get, and chain Retrofit setup. Some append values to string builders or
 * put fresh lists into maps. One adds a class-based trace entry to a KryoException. The only
 * required call order is for Retrofit: configureRetrofit supplies the base URL, and only after
 * that can createRetrofitService build the service.
 */
package unnamed

import android.os.Bundle
import com.esotericsoftware.kryo.KryoException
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
import retrofit2.Retrofit
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap

object AppUtils2 {
    /**
     * Example: floatToIntBits(1.0f) is 1065353216. With addend 1 and multiplier 31 the product
     * overflows and wraps to -1333788641. NaNs collapse to one bit pattern, while 0.0 and -0.0 differ.
     */
    fun hashFloatCombine(value: Float, addend: Int, multiplier: Int): Int {
        return (java.lang.Float.floatToIntBits(value) + addend) * multiplier
    }

    /**
     * Builds the POST request and returns an Observable that emits the response parsed into an
     * instance of cls.
     */
    fun buildObjectObservable(builder: Rx2ANRequest.PostRequestBuilder, cls: Class<*>, str: String): Observable<*> {
        return builder.build().getObjectObservable(cls)
    }

    /**
     * Same as buildObjectObservable, but for a GET whose response is parsed into a list of cls
     * instances.
     */
    fun buildListObservable(builder: Rx2ANRequest.GetRequestBuilder, cls: Class<*>, str: String): Observable<*> {
        return builder.build().getObjectListObservable(cls)
    }

    fun formatAndFetchObservable(args: Array<Any?>, argCount: Int, urlFormat: String, str2: String, appRequest: AppRequest, cls: Class<*>, errorActionName: String): Observable<*> {
        // Only the first argCount arguments are used. A larger argCount pads with nulls, which
        // format prints as "null"; a negative argCount throws.
        val format = String.format(urlFormat, *Arrays.copyOf(args, argCount))
        return appRequest.get(format).build().getObjectObservable(cls)
    }

    /**
     * Formats the URL the same way as formatAndFetchObservable but returns the unbuilt builder, so
     * the caller can still add to it. Example: urlFormat "a/%s/%d", args ["x", 3, "y"] and
     * argCount 2 give "a/x/3".
     */
    fun formatGetRequest(args: Array<Any?>, argCount: Int, urlFormat: String, str2: String, appRequest: AppRequest): Rx2ANRequest.GetRequestBuilder {
        val format = String.format(urlFormat, *Arrays.copyOf(args, argCount))
        return appRequest.get(format)
    }

    /**
     * Sets the OkHttp client taken from builder and returns the same Retrofit.Builder, so it can
     * be passed straight on to createRetrofitService.
     */
    fun configureRetrofit(builder: ApiGsonBuilder, retrofitBuilder: Retrofit.Builder, baseUrl: String): Retrofit.Builder {
        return retrofitBuilder.client(builder.okHttpClient).baseUrl(baseUrl)
    }

    fun createRetrofitService(builder: ApiGsonBuilder, retrofitBuilder: Retrofit.Builder, cls: Class<*>): Any? {
        // build throws if retrofitBuilder has no base URL yet, so configureRetrofit must run first.
        return retrofitBuilder.addCallAdapterFactory(builder.rxJavaAdapterFactory).build().create(cls)
    }

    fun getFromEnd(arrayList: ArrayList<*>, positionFromEnd: Int): Any? {
        // Counts from the end starting at 1: with size 5, positionFromEnd 1 gives index 4 and 2
        // gives index 3. A value of 0 or one larger than size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size - positionFromEnd)
    }

    fun property1Of(cls: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
        // Wraps the described property in a PropertyReference1Impl and passes it through
        // Reflection.property1, which returns it as a KProperty1.
        return Reflection.property1(PropertyReference1Impl(cls, name, signature, flags))
    }

    fun rangeIterator(first: Int, last: Int): IntIterator {
        // Both bounds are inclusive: (2, 4) yields 2, 3, 4. If first > last it yields nothing.
        return IntRange(first, last).iterator()
    }

    fun newBuilderWithLong(prefix: String, value: Long, suffix: String): StringBuilder {
        // Example: ("id=", 42L, ";") gives a builder holding "id=42;" that is still open for
        // further appends.
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun newBuilderWithTwoStrings(str: String, str2: String, str3: String): StringBuilder {
        return StringBuilder(str).append(str2).append(str3)
    }

    fun concatTwo(str: String, str2: String): String {
        return str + str2
    }

    fun concatThree(str: String, str2: String, str3: String): String {
        return str + str2 + str3
    }

    fun newStringBuilder(str: String): StringBuilder {
        return StringBuilder().append(str)
    }

    fun appendFloatAndChar(sb: StringBuilder, value: Float, c: Char): String {
        // sb itself is changed and keeps the appended text; the returned String is a snapshot.
        // Example: a builder holding "x=", with 1.5f and ',', returns "x=1.5,".
        sb.append(value)
        sb.append(c)
        return sb.toString()
    }

    fun appendLongAndChar(sb: StringBuilder, value: Long, c: Char): String {
        sb.append(value)
        sb.append(c)
        return sb.toString()
    }

    fun appendBooleanAndString(sb: StringBuilder, value: Boolean, str: String): String {
        // The Boolean is written as "true" or "false", so true followed by "!" adds "true!".
        sb.append(value)
        sb.append(str)
        return sb.toString()
    }

    fun setWatchState(messageCode: Int, bundle: Bundle?, appWatcher: AppWatcher) {
        // The code and the bundle, which may be null, are wrapped in a new AppWatchMessage before
        // it is handed to setState.
        appWatcher.setState(AppWatchMessage(messageCode, bundle))
    }

    fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        // Replaces any list already stored under key; the empty list is returned for filling.
        map.put(key, arrayList)
        return arrayList
    }

    fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        // Like putNewListInMap, but on a LinkedHashMap: a new key goes to the end of iteration
        // order, while a replaced key keeps its earlier position.
        map.put(key, arrayList)
        return arrayList
    }

    fun addExceptionTrace(cls: Class<*>, sb: StringBuilder, suffix: String, exception: KryoException) {
        // Class name and suffix are joined with no separator.
        sb.append(cls.getName())
        sb.append(suffix)
        // sb keeps the appended text after this call. Example: class name "a.B" and suffix "
        // (field)" add the trace "a.B (field)".
        exception.addTrace(sb.toString())
    }
}
