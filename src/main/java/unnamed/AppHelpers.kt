/*
 * Static helpers, each exposed to Java as a static method through @JvmStatic, that wrap short runs
 * of calls. They cover reading login state and logging analytics through the application
 * singleton, building request observables from a format string, reading and writing Parcel data,
 * assembling strings with StringBuilder, and moving lists into an Int-keyed map. The object keeps
 * no state of its own: every helper works on its arguments or on the instance returned by the
 * companion. Several helpers return the builder or list they touched so the caller can keep
 * chaining.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

object AppHelpers {
    @kotlin.jvm.JvmStatic
    fun isLoggedIn(companion: GarvaToApplication.Companion): Boolean {
        // Nothing is cached, so each call reads the login state again from the instance that the
        // companion returns.
        return companion.getInstance().appContext.isLogin()
    }

    @kotlin.jvm.JvmStatic
    fun solveLinear(coefficient: Float, variable: Float, constant: Float, divisor: Float): Float {
        // Solves for the remaining term, e.g. coefficient 2, variable 3, constant 10 and divisor 2
        // give (10 - 6) / 2 = 2. A divisor of 0 gives Infinity or NaN rather than an exception,
        // because this is float division.
        return (constant - coefficient * variable) / divisor
    }

    @kotlin.jvm.JvmStatic
    fun addParcelableItem(
        creator: android.os.Parcelable.Creator<*>,
        parcel: android.os.Parcel,
        list: ArrayList<Any?>,
        index: Int,
        step: Int
    ): Int {
        // Reads one item from the parcel's current position, which moves the read position past
        // it, and appends that item to the caller's list.
        list.add(creator.createFromParcel(parcel))
        // Returns the advanced counter for the caller's loop, e.g. index 4 and step 1 give 5.
        return index + step
    }

    @kotlin.jvm.JvmStatic
    fun createBundle(tag: String, message: String, key: String, value: String): android.os.Bundle {
        val bundle = android.os.Bundle()
        // The returned bundle holds a single string entry under key.
        bundle.putString(key, value)
        return bundle
    }

    @kotlin.jvm.JvmStatic
    fun <T> fetchObservable(format: String, args: Array<Any?>, request: com.melnevex.garvato.services.request.AppRequest, type: Class<T>): io.reactivex.Observable<T> {
        // The path is formatted before the request is built, e.g. "items/%d" with [7] gives
        // "items/7". Arguments that do not match the format make String.format throw before any
        // request is made.
        return request.get(String.format(format, *args)).build().getObjectObservable(type)
    }

    @kotlin.jvm.JvmStatic
    fun newArrayOfSameType(array: Array<Any?>, size: Int): Any {
        // Uses the runtime component type, so an Array<String> passed in as Array<Any?> still
        // produces a String[] of the given size, with every slot null.
        return java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
    }

    @kotlin.jvm.JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String): String {
        // Appends to the caller's builder, so the result also contains whatever it already held.
        // For example, "Type: " plus String and ";" gives "Type: java.lang.String;". Nested
        // classes show '$' in Class.name.
        builder.append(type.name)
        builder.append(suffix)
        return builder.toString()
    }

    @kotlin.jvm.JvmStatic
    fun buildFormattedString(head: String, number: Int, middle: String, number2: Int, tail: String): String {
        // For example, "a", 1, "-", 2, "b" gives "a1-2b".
        return StringBuilder(head).append(number).append(middle).append(number2).append(tail).toString()
    }

    @kotlin.jvm.JvmStatic
    fun concatWithObject(head: String, value: Any?): String {
        // A null value appears as the text "null".
        return StringBuilder(head).append(value).toString()
    }

    @kotlin.jvm.JvmStatic
    fun concatStrings(head: String, tail: String): String {
        return StringBuilder(head).append(tail).toString()
    }

    @kotlin.jvm.JvmStatic
    fun appendObjectAndSuffix(builder: StringBuilder, value: Any?, suffix: String): String {
        // Mutates the caller's builder, and a null value is appended as "null".
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @kotlin.jvm.JvmStatic
    fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
        // For example, a builder holding "x=" with true and ';' gives "x=true;".
        builder.append(flag)
        builder.append(c)
        return builder.toString()
    }

    @kotlin.jvm.JvmStatic
    fun newBuilderWithCapacity(capacity: Int, text: String): StringBuilder {
        // The capacity only presizes the buffer. A negative capacity throws
        // NegativeArraySizeException.
        return StringBuilder(capacity).append(text)
    }

    @kotlin.jvm.JvmStatic
    fun newMixedBuilder(head: String, number: Int, middle: String, number2: Int, tail: String): StringBuilder {
        // Returns the builder itself rather than a String, so the caller can keep appending.
        return StringBuilder(head).append(number).append(middle).append(number2).append(tail)
    }

    @kotlin.jvm.JvmStatic
    fun newBuilderWithInt(head: String, middle: String, tail: String, number: Int, end: String): StringBuilder {
        return StringBuilder(head).append(middle).append(tail).append(number).append(end)
    }

    @kotlin.jvm.JvmStatic
    fun newBuilderOfFour(head: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
        return StringBuilder(head).append(s1).append(s2).append(s3).append(s4)
    }

    @kotlin.jvm.JvmStatic
    fun swapMapEntryAndStartList(key: Int, map: java.util.HashMap<Int, java.util.ArrayList<String>>, list: java.util.ArrayList<String>, capacity: Int, value: String): java.util.ArrayList<String> {
        // The current list is stored under key first, replacing any list already mapped there. A
        // fresh list seeded with value is then returned for the caller to keep filling.
        map.put(key, list)
        val list1 = java.util.ArrayList<String>(capacity)
        list1.add(value)
        return list1
    }

    @kotlin.jvm.JvmStatic
    fun addToListAndPutMap(list: java.util.ArrayList<String>, value: String, key: Int, map: java.util.HashMap<Int, java.util.ArrayList<String>>, list1: java.util.ArrayList<String>, capacity: Int): java.util.ArrayList<String> {
        // The value goes into list, but the map receives list1, which may be a different list. The
        // caller continues with the new empty list that is returned.
        list.add(value)
        map.put(key, list1)
        return java.util.ArrayList<String>(capacity)
    }

    @kotlin.jvm.JvmStatic
    fun writeSizedIteratorHeader(parcel: android.os.Parcel, kind: Int, list: List<*>): Iterator<*> {
        // Writes kind and then the item count as a header, so a reader must consume these two ints
        // before the items. The caller writes each item through the returned iterator.
        parcel.writeInt(kind)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @kotlin.jvm.JvmStatic
    fun observe(kind: Int, listener: ChangeListener, data: androidx.lifecycle.LiveData<*>, activity: com.melnevex.garvato.flow.live.activity.BaseLiveActivity) {
        // The activity serves as the LifecycleOwner, so updates reach the observer only while the
        // activity is active, and the observer is removed when the activity is destroyed.
        data.observe(activity, ObserverFunctionAdapter(kind, listener))
    }

    @kotlin.jvm.JvmStatic
    fun restoreCanvasCount(marker: Int, canvas: android.graphics.Canvas, count: Int, endMarker: Int) {
        // Pops saved canvas states until the save count equals count.
        canvas.restoreToCount(count)
    }

    @kotlin.jvm.JvmStatic
    fun logFirebaseEvent(companion: GarvaToApplication.Companion, name: String, bundle: android.os.Bundle) {
        // The event goes through the FirebaseAnalytics held by the application instance.
        companion.getInstance().getFirebaseAnalytics().logEvent(name, bundle)
    }

    @kotlin.jvm.JvmStatic
    fun requireNull(value: Any?) {
        // Returns normally only for null; any other value throws ClassCastException.
        if (value != null) {
            throw ClassCastException()
        }
    }

    @kotlin.jvm.JvmStatic
    fun trackAnalyticsEvent(value: String, kind: Int, manager: com.melnevex.garvato.analytic.AnalyticsManager, eventName: String) {
        // The block runs with the event builder as its receiver, and that receiver is passed to a
        // SemanticsTrackLambda built from value and kind.
        manager.trackEvent(eventName) { SemanticsTrackLambda(value, kind)(this) }
    }
}
