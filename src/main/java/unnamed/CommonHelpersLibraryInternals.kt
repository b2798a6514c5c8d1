// Copies of mp4parser (CAVLCReader) and Koin (ViewModelOwner) internals from CommonHelpers (readBoolAt, readUnsignedExpAt,
// getViewModelOwner; no app code calls them), moved out of CommonHelpers.kt and kept out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.googlecode.mp4parser.h264.read.CAVLCReader
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.flow.live.view.customview.LiveBottomMenuView
import com.melnevex.garvato.services.UserContext
import java.util.Locale
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Reads one single-bit flag and labels the read with prefix, i and suffix joined. For prefix
 * "flag[", i 2 and suffix "]" the label is flag[2]; a null suffix appends the text null.
 */
fun CommonHelpers.readBoolAt(
  prefix: String,
  i: Int,
  suffix: String?,
  reader: CAVLCReader
): Boolean {
  return reader.readBool(StringBuilder(prefix).append(i).append(suffix).toString())
}

/**
 * Builds the label the same way as readBoolAt, but reads an unsigned Exp-Golomb coded integer.
 */
fun CommonHelpers.readUnsignedExpAt(
  prefix: String,
  i: Int,
  suffix: String?,
  reader: CAVLCReader
): Int {
  return reader.readUE(StringBuilder(prefix).append(i).append(suffix).toString())
}

/**
 * Scopes view models to the fragment's host activity, so fragments of one activity that use this
 * owner share the same instances.
 */
fun CommonHelpers.getViewModelOwner(
  fragment: Fragment,
  arg1: String?,
  companion: ViewModelOwner.Companion
): ViewModelOwner {
  // Throws IllegalStateException when the fragment is not attached to an activity.
  val activity: FragmentActivity = fragment.requireActivity()
  // arg1 is only the name reported if this check fails.
  Intrinsics.checkNotNullExpressionValue(activity, arg1)
  return companion.from(activity)
}
