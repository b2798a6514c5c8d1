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
     * Example: floatToIntBits(1.0f) is 1065353216. With i=1 and i2=31 the product overflows and
     * wraps to -1333788641. NaNs collapse to one bit pattern, while 0.0 and -0.0 differ.
     */
    fun hashFloatCombine(f: Float, i: Int, i2: Int): Int {
        return (java.lang.Float.floatToIntBits(f) + i) * i2
    }

    fun buildObjectObservable(builder: Rx2ANRequest.PostRequestBuilder, cls: Class<*>, str: String): Observable<*> {
        return builder.build().getObjectObservable(cls)
    }

    fun buildListObservable(builder: Rx2ANRequest.GetRequestBuilder, cls: Class<*>, str: String): Observable<*> {
        return builder.build().getObjectListObservable(cls)
    }

    fun formatAndFetchObservable(objArr: Array<Any?>, i: Int, str: String, str2: String, appRequest: AppRequest, cls: Class<*>, errorActionName: String): Observable<*> {
        // Only the first i arguments are used. A larger i pads with nulls, which format prints as
        // "null"; a negative i throws.
        val format = String.format(str, *Arrays.copyOf(objArr, i))
        return appRequest.get(format).build().getObjectObservable(cls)
    }

    fun formatGetRequest(objArr: Array<Any?>, i: Int, str: String, str2: String, appRequest: AppRequest): Rx2ANRequest.GetRequestBuilder {
        val format = String.format(str, *Arrays.copyOf(objArr, i))
        return appRequest.get(format)
    }

    fun configureRetrofit(builder: ApiGsonBuilder, builder2: Retrofit.Builder, str: String): Retrofit.Builder {
        // Retrofit rejects a base URL whose path does not end in '/'.
        return builder2.client(builder.okHttpClient).baseUrl(str)
    }

    fun createRetrofitService(builder: ApiGsonBuilder, builder2: Retrofit.Builder, cls: Class<*>): Any? {
        // build throws if builder2 has no base URL yet, so configureRetrofit must run first.
        return builder2.addCallAdapterFactory(builder.rxJavaAdapterFactory).build().create(cls)
    }

    fun getFromEnd(arrayList: ArrayList<*>, i: Int): Any? {
        // Counts from the end: 1 gives the last element, and 0 or more than size throws.
        return arrayList.get(arrayList.size - i)
    }

    fun property1Of(cls: Class<*>, str: String, str2: String, i: Int): KProperty1<*, *> {
        return Reflection.property1(PropertyReference1Impl(cls, str, str2, i))
    }

    fun rangeIterator(i: Int, i2: Int): IntIterator {
        // Both bounds are inclusive: (2, 4) yields 2, 3, 4. If i > i2 it yields nothing.
        return IntRange(i, i2).iterator()
    }

    fun newBuilderWithLong(str: String, j: Long, str2: String): StringBuilder {
        return StringBuilder(str).append(j).append(str2)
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

    fun appendFloatAndChar(sb: StringBuilder, f: Float, c: Char): String {
        sb.append(f)
        sb.append(c)
        return sb.toString()
    }

    fun appendLongAndChar(sb: StringBuilder, j: Long, c: Char): String {
        sb.append(j)
        sb.append(c)
        return sb.toString()
    }

    fun appendBooleanAndString(sb: StringBuilder, z: Boolean, str: String): String {
        sb.append(z)
        sb.append(str)
        return sb.toString()
    }

    fun setWatchState(i: Int, bundle: Bundle?, appWatcher: AppWatcher) {
        appWatcher.setState(AppWatchMessage(i, bundle))
    }

    fun putNewListInMap(map: MutableMap<Any?, Any?>, obj: Any?): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        // Replaces any list already stored under obj; the empty list is returned for filling.
        map.put(obj, arrayList)
        return arrayList
    }

    fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, obj: Any?): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        map.put(obj, arrayList)
        return arrayList
    }

    fun addExceptionTrace(cls: Class<*>, sb: StringBuilder, str: String, th: KryoException) {
        // Class name and str are joined with no separator.
        sb.append(cls.getName())
        sb.append(str)
        th.addTrace(sb.toString())
    }
}
