/*
 * Static helpers for formatting text into a TextView, building strings with StringBuilder, filling
 * Bundles and maps, inflating views, reading the user context, and sending debug logs or analytics
 * events. The methods share no state. Helpers that take a StringBuilder append to it in place, so
 * the caller's builder keeps the added text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.flow.live.view.customview.LiveBottomMenuView
import com.melnevex.garvato.services.UserContext

import java.util.Locale

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.flow.noImpl


object CommonHelpers {
  @JvmStatic
  fun setFormattedText(
    args: Array<Any?>,
    count: Int,
    format: String,
    expression: String,
    view: TextView
  ): Unit {
    // copyOf(count) keeps the first count arguments and pads with nulls when count is larger, so
    // three args with count 2 format only the first two.
    val text = String.format(format, *args.copyOf(count))
    // expression is used only as the exception message if text is null.
    Intrinsics.checkNotNullExpressionValue(text, expression)
    view.text = text
  }

  @JvmStatic
  fun lerp(
    f1: Float,
    f2: Float,
    f3: Float,
    f4: Float
  ): Float {
    // Example: f1=5, f2=1, f3=0.5 and f4=1 give (5-1)*0.5+1 = 3.
    return (f1 - f2) * f3 + f4
  }

  @JvmStatic
  fun getDimensionFromView(view: LiveBottomMenuView, dimenRes: Int): Float {
    return view.context.resources.getDimension(dimenRes)
  }

  @JvmStatic
  fun createBundle(
    args: String?,
    key: String?
  ): Bundle {
    // Throws when args is null, naming key as the parameter. The returned Bundle starts empty
    // either way.
    Intrinsics.checkNotNullParameter(args, key)
    return Bundle()
  }

  @JvmStatic
  fun inflateView(
    container: ViewGroup,
    i: Int,
    root: ViewGroup?,
    boolean: Boolean
  ): View {
    // The inflater comes from container's context, while root and the attach flag pass through
    // unchanged.
    return LayoutInflater.from(container.context).inflate(i, root, boolean)
  }

  @JvmStatic
  fun getUserContext2(app: GarvaToApplication.Companion): UserContext {
    return app.instance.appContext.userContext
  }

  @JvmStatic
  fun concatWithInt(
    prefix: String,
    value: Int
  ): String {
    return StringBuilder(prefix).append(value).toString()
  }

  @JvmStatic
  fun concatWithLong(
    prefix: String,
    value: Long
  ): String {
    return StringBuilder(prefix).append(value).toString()
  }

  @JvmStatic
  fun concatWithLongAndSuffix(
    prefix: String,
    value: Long,
    suffix: String?
  ): String {
    // append writes null as the text null, so prefix id=, value 7 and a null suffix give id=7null.
    return StringBuilder(prefix).append(value).append(suffix).toString()
  }

  @JvmStatic
  fun concatWithFragment(
    prefix: String,
    fragment: Fragment?,
    suffix: String?
  ): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
  }

  @JvmStatic
  fun concatFourStrings(
    a: String,
    b: String?,
    c: String?,
    d: String?
  ): String {
    return StringBuilder(a).append(b).append(c).append(d).toString()
  }

  @JvmStatic
  fun appendTwoAndGet(
    builder: StringBuilder,
    first: String?,
    second: String?
  ): String {
    // Returns the whole builder content, including anything it held before, not just the two
    // appended parts.
    builder.append(first)
    builder.append(second)
    return builder.toString()
  }

  @JvmStatic
  fun appendThreeAndGet(
    builder: StringBuilder,
    first: String?,
    second: String?,
    third: String?
  ): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
  }

  @JvmStatic
  fun appendFourAndGet(
    builder: StringBuilder,
    first: String?,
    second: String?,
    third: String?,
    fourth: String?
  ): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
  }

  @JvmStatic
  fun toLowerCaseLocalized(
    locale: Locale?,
    localeExpression: String?,
    text: String,
    targetLocale: Locale,
    resultExpression: String?
  ): String {
    // Only locale is checked, and the lowering itself uses targetLocale.
    Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
    val lowered = text.lowercase(targetLocale)
    Intrinsics.checkNotNullExpressionValue(lowered, resultExpression)
    return lowered
  }

  @JvmStatic
  fun appendIntSuffix(
    first: String,
    i: Int,
    suffix: String?
  ): StringBuilder {
    return StringBuilder(first).append(i).append(suffix)
  }

  @JvmStatic
  fun throwNotImplemented(): KotlinNothingValueException {
    // noImpl has type Nothing, so it never returns normally and callers get its exception instead
    // of a value.
    noImpl()
    return KotlinNothingValueException()
  }

  @JvmStatic
  fun noOp(): Unit {
  }

  @JvmStatic
  fun putStringPair(
    value: Int,
    bundle: Bundle,
    key: String?,
    source: String?,
    destination: String?
  ): Unit {
    bundle.putString(key, value.toString())
    // If source equals key, this second put replaces the number stored just before.
    bundle.putString(source, destination)
  }

  @JvmStatic
  fun appendClassName(
    type: Class<*>,
    builder: StringBuilder,
    suffix: String?
  ): Unit {
    // Class.name gives the binary name, so a nested class appears with a dollar sign.
    builder.append(type.name)
    builder.append(suffix)
  }

  @JvmStatic
  fun trackDataEvent(
    eventData: String?,
    i: Int,
    manager: AnalyticsManager,
    event: String?
  ): Unit {
    // Both casts throw on null. The eventData cast runs only when trackEvent invokes the lambda.
    manager.trackEvent(event as String, { EventParamWriter(eventData as String, i).invoke(this) })
  }

  @JvmStatic
  fun logDebugMessage(
    message: String,
    i: Int,
    tag: String?
  ): Unit {
    Log.d(tag, StringBuilder(message).append(i).toString())
  }

  @JvmStatic
  fun appendFourStrings(
    builder: StringBuilder,
    a: String?,
    b: String?,
    c: String?,
    d: String?
  ): Unit {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
  }

  @JvmStatic
  fun putIntAndStringPairs(
    map: MutableMap<String, String>?,
    expression: String?,
    i1: Int,
    c: String,
    d: String,
    e: String
  ): Unit {
    Intrinsics.checkNotNullParameter(map, expression)
    // A null map has already thrown above, naming expression. If c equals d, e overwrites the
    // number.
    map!!.put(c, i1.toString())
    map.put(d, e)
  }
}
