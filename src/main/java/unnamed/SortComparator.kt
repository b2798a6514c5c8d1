/*
 * Orders many unrelated element types with one Comparator, choosing both the cast and the ordering
 * rule from kind on every call. Each branch casts both arguments to the type it expects, so
 * sorting elements of another type under a kind throws ClassCastException. The secondary
 * constructors fix the kind (8 or 9, 13, 19, 10), and the companion holds shared instances for
 * kinds 0 and 1 plus the codec ranking used by kind 9. Because kind is a public var, changing it
 * changes how every holder of that instance sorts, including the shared ones.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.ViewCompat
import com.facebook.imagepipeline.common.Priority
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzaun
import com.google.android.gms.internal.ads.zzgoy
import com.google.android.gms.internal.ads.zzgpe
import com.google.android.gms.internal.measurement.zzje
import com.google.android.gms.internal.play_billing.zzba
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.DetectedActivity
import com.sandrios.sandriosCamera.internal.utils.Size
import java.util.Comparator
import kotlin.Pair

/** Shared comparator; [kind] selects the element type and the ordering applied. */
public class SortComparator(public var kind: Int) : Comparator<Any?> {

    /**
     * Kind 8 moves only names that start with OMX.google ahead of the others, and every other kind
     * uses codecRank. Example under kind 8: a = OMX.google.aac and b = OMX.foo.aac give -1 - 0 =
     * -1, so a sorts first.
     */
    public fun compareCodecs(a: MediaCodecInfo, b: MediaCodecInfo): Int {
        return when (kind) {
            8 -> {
                var aScore = 0
                if (a.name.startsWith("OMX.google")) {
                    aScore = -1
                }
                var bScore = 0
                if (b.name.startsWith("OMX.google")) {
                    bScore = -1
                }
                // Both scores are -1 or 0, so the result is always -1, 0 or 1, and two Google
                // codecs tie at 0.
                aScore - bScore
            }

            else -> codecRank(a) - codecRank(b)
        }
    }

    /**
     * Any kind outside 0..23, negative values included, falls through to the TimedEntry branch.
     */
    override fun compare(a: Any?, b: Any?): Int {
        when (kind) {
            0 -> {
                val node1 = a as LayoutNode
                val node2 = b as LayoutNode
                // Orders by G and uses u only to break ties on G, both ascending.
                return if (node1.G == node2.G) node1.u.compareTo(node2.u) else node1.G.compareTo(node2.G)
            }

            1 -> {
                val pair: Pair<*, *> = a as Pair<*, *>
                val pair2: Pair<*, *> = b as Pair<*, *>
                // Sorts pairs by span (second minus first), smallest span first. Example: (2,5)
                // has span 3 and (1,10) has span 9, and 3 - 9 = -6 puts (2,5) first. Both
                // components must be Numbers.
                return (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                    ((pair2.second as Number).toInt() - (pair2.first as Number).toInt())
            }

            2 -> {
                val viewA: View = a as View
                val viewB: View = b as View
                val elevationDifference: Float = ViewCompat.getZ(viewA) - ViewCompat.getZ(viewB)
                // Higher Z sorts first. Only the sign of the float difference is returned, so a
                // gap such as 0.4 still orders the views instead of becoming 0 when cast to an
                // int.
                return if (elevationDifference > 0) -1 else if (elevationDifference < 0) 1 else 0
            }

            3 -> {
                a as androidx.palette.graphics.a_2
                b as androidx.palette.graphics.a_2
                // Computes (e-d+1)*(g-f+1)*(i-h+1) for each side and subtracts a's from b's, so
                // larger products sort first. Example: spans 2,3,4 give 24, which sorts before
                // spans 1,1,1 giving 1.
                val v1 = (b.e - b.d + 1) * (b.g - b.f + 1) * (b.i - b.h + 1)
                val v2 = (a.e - a.d + 1) * (a.g - a.f + 1) * (a.i - a.h + 1)
                return v1-v2
            }

            4 -> {
                a as OrderedItem
                b as OrderedItem
                // Ascending by order.
                return a.order - b.order
            }

            5 -> {
                a as RecyclerTask
                b as RecyclerTask
                // Tasks with a non-null recyclerView come first, then urgent ones, then higher
                // weight, then smaller distance. Example: two non-urgent tasks with weight 5 and
                // distances 3 and 7 give 3 - 7 = -4, so the nearer task comes first.
                if ((a.recyclerView == null) != (b.recyclerView == null)) {
                    return if (a.recyclerView != null) -1 else 1
                }
                if (a.urgent != b.urgent) {
                    return if (a.urgent) -1 else 1
                }
                var orderResult: Int = b.weight - a.weight
                if (orderResult == 0) {
                    orderResult = a.distance - b.distance
                }
                return orderResult
            }

            6 -> {
                a as RankedItem
                b as RankedItem
                // Ascending by rank.
                return a.rank - b.rank
            }

            7 -> {
                a as PrioritizedRequest
                b as PrioritizedRequest
                val aPriority: Priority = a.request.priority
                val bPriority: Priority = b.request.priority
                // A higher Priority ordinal sorts first, and score breaks ties in ascending order
                // when the priorities are equal.
                return if (aPriority == bPriority)
                    a.score.compareTo(b.score)
                else if (aPriority.ordinal > bPriority.ordinal) -1 else 1
            }

            8 -> {
                return compareCodecs(a as MediaCodecInfo, b as MediaCodecInfo)
            }

            9 -> {
                // Same entry as kind 8; compareCodecs reads kind itself to choose the rule.
                return compareCodecs(a as MediaCodecInfo, b as MediaCodecInfo)
            }

            10 -> {
                // Higher bitrate sorts first, because b is subtracted from a's position.
                return (b as Format).bitrate - (a as Format).bitrate
            }

            11 -> {
                // Lexicographic order of the scope URI strings.
                return (a as Scope).getScopeUri().compareTo((b as Scope).getScopeUri())
            }

            12 -> {
                // Shorter arrays sort first.
                return (a as ByteArray).size - (b as ByteArray).size
            }

            13 -> {
                a as zzaun
                b as zzaun
                // Ascending by c, then by a's natural order when c ties.
                var result = a.c - b.c
                if (result == 0) {
                    result = a.a.compareTo(b.a)
                }
                return result
            }

            14 -> {
                val iter1: zzgoy = (a as zzgpe).zzs_3()
                val iter2: zzgoy = (b as zzgpe).zzs_3()
                // Compares elements as unsigned values by masking with 255, so a byte of -1 counts
                // as 255 and sorts after 1. The first difference decides, and if none is found the
                // zzd() values are compared.
                while (iter1.hasNext() && iter2.hasNext()) {
                    val compare1: Int = (Integer.valueOf(iter1.zza().toInt() and 255).toInt())
                        .compareTo((Integer.valueOf(iter2.zza().toInt() and 255).toInt()))
                    if (compare1 != 0) {
                        return compare1
                    }
                }
                return a.zzd().compareTo(b.zzd())
            }

            15 -> {
                a as zzje
                b as zzje
                val aSize: Int = a.zzd()
                val bSize: Int = b.zzd()
                var aIndex = 0
                var bIndex = 0
                // Walks both up to the smaller zzd() bound, comparing masked unsigned values. If
                // all compared values match, the side with the smaller zzd() sorts first, and
                // equal bounds give 0.
                while (aIndex < aSize && bIndex < bSize) {
                    val compare1: Int = (a.a(aIndex++).toInt() and 255).compareTo(b.a(bIndex++).toInt() and 255)
                    if (compare1 != 0) {
                        return compare1
                    }
                }
                return a.zzd().compareTo(b.zzd())
            }

            16 -> {
                a as zzba
                b as zzba
                val aSize: Int = a.zzd()
                val bSize: Int = b.zzd()
                var aIndex = 0
                var bIndex = 0
                // Same unsigned, prefix-first rule as kind 15, applied to zzba.
                while (aIndex < aSize && bIndex < bSize) {
                    val compare1: Int = (a.a(aIndex++).toInt() and 255).compareTo(b.a(bIndex++).toInt() and 255)
                    if (compare1 != 0) {
                        return compare1
                    }
                }
                return a.zzd().compareTo(b.zzd())
            }

            17 -> {
                a as ActivityTransition
                b as ActivityTransition
                Preconditions.checkNotNull(a)
                Preconditions.checkNotNull(b)
                // Ascending by activity type, then ascending by transition type. Only -1, 0 or 1
                // is returned.
                val aType: Int = a.getActivityType()
                val bType: Int = b.getActivityType()
                return if (aType != bType)
                    if (aType < bType) -1 else 1
                else {
                    val aTransitionType: Int = a.getTransitionType()
                    val bTransitionType: Int = b.getTransitionType()
                    if (aTransitionType == bTransitionType)
                        0
                    else if (aTransitionType < bTransitionType) -1 else 1
                }
            }

            18 -> {
                a as DetectedActivity
                b as DetectedActivity
                Preconditions.checkNotNull(a)
                Preconditions.checkNotNull(b)
                // Higher confidence sorts first, and ties are ordered by ascending type.
                val compare: Int = b.getConfidence().compareTo(a.getConfidence())
                return if (compare == 0)
                    a.getType().compareTo(b.getType())
                else compare
            }

            19 -> {
                // Compares areas as Long so the width*height products cannot wrap, and signum
                // reduces the result to -1, 0 or 1. Example: 1920x1080 = 2073600 against 1280x720
                // = 921600 gives 1.
                return java.lang.Long.signum(
                    (a as Size).width.toLong() * a.height - (b as Size).width.toLong() * b.height
                )
            }

            20 -> {
                // Natural order. a must be Comparable to b's type.
                return (a as Comparable<Any?>).compareTo(b)
            }

            21 -> {
                // Ascending by the Class.name string.
                return (a as Class<*>).name.compareTo((b as Class<*>).name)
            }

            22 -> {
                // Longer strings sort first. Example: "abc" against "a" gives 1 - 3 = -2, so "abc"
                // comes first.
                return (b as String).length - (a as String).length
            }

            23 -> {
                // Natural order, the same as kind 20.
                return (a as Comparable<Any?>).compareTo(b as Comparable<*>)
            }

            else -> {
                a as TimedEntry
                b as TimedEntry
                // Ascending by time, then by sequence. Explicit comparisons keep the result at -1,
                // 0 or 1, however far apart the Long values are.
                val order1: Long = a.time
                val order2: Long = b.time
                return if (order1 == order2) {
                    val priority1: Long = a.sequence
                    val priority2: Long = b.sequence
                    if (priority1 < priority2) {
                        -1
                    } else if (priority1 > priority2) {
                        1
                    } else {
                        0
                    }
                } else {
                    if (order1 < order2) {
                        -1
                    } else if (order1 > order2) {
                        1
                    } else {
                        0
                    }
                }
            }
        }
    }

    /**
     * i equal to 9 selects kind 9, and any other i selects kind 8. i2 does not affect the kind.
     */
    public constructor(i: Int, i2: Int) : this(if (i == 9) 9 else 8)

    /**
     * Builds a kind 13 comparator.
     */
    public constructor(formatter: StringFormatter2) : this(13)

    /**
     * Builds a kind 19 comparator.
     */
    public constructor(obj: Any?) : this(19)

    /**
     * Builds a kind 10 comparator.
     */
    public constructor() : this(10)

    public companion object {

        // Shared kind 0 instance.
        @JvmField
        public val NODE_ORDER: SortComparator = SortComparator(0)

        // Shared kind 1 instance.
        @JvmField
        public val PAIR_SPAN_ORDER: SortComparator = SortComparator(1)

        /** Software codecs rank first; the raw MTK audio decoder ranks last before API 26. */
        @JvmStatic
        public fun codecRank(mediaCodecInfo: MediaCodecInfo): Int {
            var s: String = mediaCodecInfo.name
            if (s.startsWith("OMX.google") || s.startsWith("c2.android")) {
                return -1
            }
            // Example on SDK 25: ranking OMX.MTK.AUDIO.DECODER.RAW against OMX.google.aac gives 1
            // - (-1) = 2, so the Google codec sorts first. From SDK 26 every other name ranks 0.
            return if (Util.SDK_INT >= 26 || s != "OMX.MTK.AUDIO.DECODER.RAW") 0 else 1
        }
    }
}
