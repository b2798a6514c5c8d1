/*
 * Adapts one object to many callback interfaces, with mode choosing what each callback does and
 * which type target is cast to. Window insets are applied to an AppCompat delegate, a coordinator
 * layout, an app bar, a collapsing toolbar, a scrim-inset frame or a transient bottom bar. Task
 * callbacks resume coroutines, close producer scopes or build the licence menu, and the
 * RxJava-facing methods map lists, drive emitters, compare values or default a Long. Only target
 * and mode are kept, so each mode must be paired with a matching target before a callback fires.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.widget.ViewUtils
import androidx.arch.core.util.Function
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.load.data.DataRewinder
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.gms.oss.licenses.zzc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.play.core.tasks.OnFailureListener
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.rxjava3.core.Emitter
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * A mode and target that don't match the cast in the invoked callback throw ClassCastException
 * when it is called, since nothing is checked at construction.
 */
@Suppress("UNCHECKED_CAST")
class MultiModeHandler(@JvmField var target: Any?, @JvmField var mode: Int) :
    OnApplyWindowInsetsListener, OnFailureListener, DataRewinder<Any?>, Predicate<Any?>,
    io.reactivex.rxjava3.functions.Predicate<Any?>, OnCompleteListener<Any?>,
    BiFunction<Any?, Any?, Any?>, Function<Any?, Any?> {

    /**
     * Leaves target null with mode 1, so until the fields are set only methods that never cast
     * target work: test then matches only null and rewindAndGet returns null.
     */
    constructor() : this(null, 1)

    // The argument is ignored; this always builds the default handler.
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int) : this()

    /**
     * Builds a new list of the same size and order by applying target as a Function to each
     * element, and every mode takes the same path. The capacity hint comes from
     * CollectionSizes.collectionSizeOrDefault with 10 as fallback, and an empty input gives an
     * empty list.
     */
    fun mapElements(list: List<*>): List<Any?> {
        return when (mode) {
            0 -> {
                val arrayList = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(list, 10))
                for (obj in list) {
                    arrayList.add((target as Function<Any?, Any?>).apply(obj))
                }
                arrayList
            }
            1 -> {
                val arrayList2 = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(list, 10))
                for (obj2 in list) {
                    arrayList2.add((target as Function<Any?, Any?>).apply(obj2))
                }
                arrayList2
            }
            else -> {
                val arrayList3 = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(list, 10))
                for (obj3 in list) {
                    arrayList3.add((target as Function<Any?, Any?>).apply(obj3))
                }
                arrayList3
            }
        }
    }

    /**
     * Treats o as a state value and o1 as an Emitter. Mode 0 hands both to a BiConsumer target,
     * other modes hand only the emitter to a Consumer target. Because o is returned unchanged,
     * every later step receives the same state object.
     */
    override fun apply(o: Any?, o1: Any?): Any? {
        val emitter = o1 as Emitter<Any?>
        when (mode) {
            0 -> (target as BiConsumer<Any?, Emitter<Any?>>).accept(o, emitter)
            else -> (target as Consumer<Emitter<Any?>>).accept(emitter)
        }
        return o
    }

    override fun cleanup() {}

    /**
     * Each mode writes the insets into a different target view. Modes 0 and 1 return the result of
     * further dispatch, mode 2 and the default return the input, and modes 3 and 4 return it with
     * system window insets consumed.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        var insets = windowInsetsCompat
        var newInsets: WindowInsetsCompat? = null
        return when (mode) {
            0 -> {
                // systemWindowInsetTop keeps the incoming top while systemWindowInsetTop2 may be
                // zeroed below; replaced insets are built only if the two differ.
                val systemWindowInsetTop = windowInsetsCompat.systemWindowInsetTop
                val appCompatDelegateImpl = target as AppCompatDelegateImpl
                var systemWindowInsetTop2 = windowInsetsCompat.systemWindowInsetTop
                val actionModeView = appCompatDelegateImpl.mActionModeView
                var showStatusGuard: Boolean
                // Margins are adjusted only for an action mode view with margin layout params;
                // otherwise the status guard is just hidden.
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = appCompatDelegateImpl.mActionModeView.layoutParams as ViewGroup.MarginLayoutParams
                    var layoutParamsChanged: Boolean
                    if (appCompatDelegateImpl.mActionModeView.isShown) {
                        // Both temporary rects are created together on first use and reused on
                        // later passes.
                        if (appCompatDelegateImpl.mTempRect1 == null) {
                            appCompatDelegateImpl.mTempRect1 = Rect()
                            appCompatDelegateImpl.mTempRect2 = Rect()
                        }
                        val rect = appCompatDelegateImpl.mTempRect1
                        val localInsets = appCompatDelegateImpl.mTempRect2
                        rect.set(windowInsetsCompat.systemWindowInsetLeft, windowInsetsCompat.systemWindowInsetTop, windowInsetsCompat.systemWindowInsetRight, windowInsetsCompat.systemWindowInsetBottom)
                        // The sub-decor may adjust rect in place; its top, left and right edges
                        // then become the action mode view's margins.
                        ViewUtils.computeFitSystemWindows(appCompatDelegateImpl.mSubDecor, rect, localInsets)
                        val top = rect.top
                        val left = rect.left
                        val right = rect.right
                        val rootWindowInsets = ViewCompat.getRootWindowInsets(appCompatDelegateImpl.mSubDecor)
                        val systemWindowInsetLeft = rootWindowInsets?.systemWindowInsetLeft ?: 0
                        val systemWindowInsetRight = rootWindowInsets?.systemWindowInsetRight ?: 0
                        // Margins are written only when they differ, and layoutParamsChanged
                        // records this so the params are reassigned once at the end.
                        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                            layoutParamsChanged = false
                        } else {
                            marginLayoutParams.topMargin = top
                            marginLayoutParams.leftMargin = left
                            marginLayoutParams.rightMargin = right
                            layoutParamsChanged = true
                        }
                        val context = appCompatDelegateImpl.mContext
                        // A guard is created once a positive top margin is needed. It starts GONE
                        // (8), is MATCH_PARENT (-1) wide and as tall as the top margin, with
                        // gravity 51 (top and left), and is inset by the root's side insets.
                        // Otherwise an existing guard is resized only when its height or side
                        // margins are out of date.
                        if (top > 0 && appCompatDelegateImpl.mStatusGuard == null) {
                            appCompatDelegateImpl.mStatusGuard = View(context)
                            appCompatDelegateImpl.mStatusGuard.visibility = 8
                            val layoutParams = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                            layoutParams.leftMargin = systemWindowInsetLeft
                            layoutParams.rightMargin = systemWindowInsetRight
                            appCompatDelegateImpl.mSubDecor.addView(appCompatDelegateImpl.mStatusGuard, -1, layoutParams)
                        } else {
                            val statusGuard = appCompatDelegateImpl.mStatusGuard
                            if (statusGuard != null) {
                                val guardLayoutParams = statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardLayoutParams.height
                                val topMargin = marginLayoutParams.topMargin
                                if (height != topMargin || guardLayoutParams.leftMargin != systemWindowInsetLeft || guardLayoutParams.rightMargin != systemWindowInsetRight) {
                                    guardLayoutParams.height = topMargin
                                    guardLayoutParams.leftMargin = systemWindowInsetLeft
                                    guardLayoutParams.rightMargin = systemWindowInsetRight
                                    appCompatDelegateImpl.mStatusGuard.layoutParams = guardLayoutParams
                                }
                            }
                        }
                        val statusGuard = appCompatDelegateImpl.mStatusGuard
                        showStatusGuard = statusGuard != null
                        // A colour is picked only while the guard is not visible; bit 0x2000 of
                        // the window's system UI visibility, the light status bar flag, selects
                        // the light guard colour.
                        if (statusGuard != null && statusGuard.visibility != 0) {
                            val guardView = appCompatDelegateImpl.mStatusGuard
                            if ((ViewCompat.getWindowSystemUiVisibility(guardView) and 0x2000) != 0) {
                                guardView.setBackgroundColor(ContextCompat.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard_light))
                            } else {
                                guardView.setBackgroundColor(ContextCompat.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard))
                            }
                        }
                        // Without overlay action mode the guard covers the top inset, so the top
                        // passed on becomes 0; a top inset of 63, for example, becomes 0 and
                        // forces replaced insets below.
                        if (!appCompatDelegateImpl.mOverlayActionMode && showStatusGuard) {
                            systemWindowInsetTop2 = 0
                        }
                    } else {
                        // With the action mode view hidden, only its top margin is reset and the
                        // guard stays hidden.
                        if (marginLayoutParams.topMargin != 0) {
                            marginLayoutParams.topMargin = 0
                            layoutParamsChanged = true
                        } else {
                            layoutParamsChanged = false
                        }
                        showStatusGuard = false
                    }
                    if (layoutParamsChanged) {
                        appCompatDelegateImpl.mActionModeView.layoutParams = marginLayoutParams
                    }
                } else {
                    showStatusGuard = false
                }
                val statusGuard = appCompatDelegateImpl.mStatusGuard
                if (statusGuard != null) {
                    statusGuard.visibility = if (showStatusGuard) 0 else 8
                }
                // The view's default handling receives the insets, rebuilt only when the top
                // changed, and its result is returned.
                ViewCompat.onApplyWindowInsets(
                    view,
                    if (systemWindowInsetTop != systemWindowInsetTop2) {
                        windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.systemWindowInsetLeft, systemWindowInsetTop2, windowInsetsCompat.systemWindowInsetRight, windowInsetsCompat.systemWindowInsetBottom)
                    } else {
                        insets
                    }
                )
            }
            1 -> {
                val coordinatorLayout = target as CoordinatorLayout
                // Insets equal to the last ones seen skip all work, including the relayout.
                if (!ObjectsCompat.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
                    coordinatorLayout.mLastInsets = windowInsetsCompat
                    // The layout must draw when it has a status bar area or its own background to
                    // paint.
                    val drawStatusBarBackground = windowInsetsCompat.systemWindowInsetTop > 0
                    coordinatorLayout.mDrawStatusBarBackground = drawStatusBarBackground
                    coordinatorLayout.setWillNotDraw(!(drawStatusBarBackground || coordinatorLayout.background != null))
                    // Unconsumed insets go to the behaviors of fitsSystemWindows children in child
                    // order, each getting what the previous one returned. Children without a
                    // behavior are skipped, and the first behavior that consumes the insets ends
                    // the loop.
                    if (!windowInsetsCompat.isConsumed) {
                        val childCount = coordinatorLayout.childCount
                        var i = 0
                        while (i < childCount) {
                            val childAt = coordinatorLayout.getChildAt(i)
                            if (ViewCompat.getFitsSystemWindows(childAt)) {
                                val behavior = (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                                if (behavior != null) {
                                    insets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets)
                                    if (insets.isConsumed) {
                                        break
                                    }
                                }
                            }
                            i++
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                insets
            }
            2 -> {
                val appBarLayout = target as AppBarLayout
                // newInsets stays null unless the bar fits system windows, so a non-fitting bar
                // stores null and drops earlier insets.
                if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                    newInsets = windowInsetsCompat
                }
                if (!ObjectsCompat.equals(appBarLayout.lastInsets, newInsets)) {
                    appBarLayout.lastInsets = newInsets
                    // Drawing is enabled only with a status bar foreground and a topInset above 0;
                    // the input is returned unconsumed.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                windowInsetsCompat
            }
            3 -> {
                val collapsingToolbarLayout = target as CollapsingToolbarLayout
                if (ViewCompat.getFitsSystemWindows(collapsingToolbarLayout)) {
                    newInsets = windowInsetsCompat
                }
                if (!ObjectsCompat.equals(collapsingToolbarLayout.lastInsets, newInsets)) {
                    collapsingToolbarLayout.lastInsets = newInsets
                    collapsingToolbarLayout.requestLayout()
                }
                // Unlike mode 2, the insets are returned with system window insets consumed.
                windowInsetsCompat.consumeSystemWindowInsets()
            }
            4 -> {
                val scrimInsetsFrameLayout = target as ScrimInsetsFrameLayout
                // The insets rect is created on first use, then overwritten in place with the four
                // system window edges.
                if (scrimInsetsFrameLayout.insets == null) {
                    scrimInsetsFrameLayout.insets = Rect()
                }
                scrimInsetsFrameLayout.insets.set(windowInsetsCompat.systemWindowInsetLeft, windowInsetsCompat.systemWindowInsetTop, windowInsetsCompat.systemWindowInsetRight, windowInsetsCompat.systemWindowInsetBottom)
                scrimInsetsFrameLayout.onInsetsChanged(windowInsetsCompat)
                // Drawing is needed only when there are system window insets and an inset
                // foreground to paint into them; a redraw is posted for the next animation frame.
                scrimInsetsFrameLayout.setWillNotDraw(!(windowInsetsCompat.hasSystemWindowInsets() && scrimInsetsFrameLayout.insetForeground != null))
                ViewCompat.postInvalidateOnAnimation(scrimInsetsFrameLayout)
                windowInsetsCompat.consumeSystemWindowInsets()
            }
            else -> {
                val baseTransientBottomBar = target as BaseTransientBottomBar<*>
                // The bar's extra margins follow the bottom, left and right system insets;
                // updateMargins applies them and the insets go on unchanged.
                baseTransientBottomBar.extraBottomMarginWindowInset = windowInsetsCompat.systemWindowInsetBottom
                baseTransientBottomBar.extraLeftMarginWindowInset = windowInsetsCompat.systemWindowInsetLeft
                baseTransientBottomBar.extraRightMarginWindowInset = windowInsetsCompat.systemWindowInsetRight
                baseTransientBottomBar.updateMargins()
                windowInsetsCompat
            }
        }
    }

    /**
     * Modes 0 and 1 act alike: a successful task resumes target with its result, and a failed one
     * resumes it with null, so to the resumed caller a failure looks like a null result.
     */
    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                if (!task.isSuccessful) {
                    (target as Continuation<Any?>).resumeWith(Result.success(null))
                } else {
                    val continuation = target as Continuation<Any?>
                    continuation.resumeWith(Result.success(task.result))
                }
            }
            1 -> {
                if (!task.isSuccessful) {
                    (target as Continuation<Any?>).resumeWith(Result.success(null))
                } else {
                    val continuation2 = target as Continuation<Any?>
                    continuation2.resumeWith(Result.success(task.result))
                }
            }
            else -> {
                val ossLicensesMenuActivity = target as OssLicensesMenuActivity
                val packageName = ossLicensesMenuActivity.packageName
                // The menu is built only while the activity is neither destroyed nor finishing, as
                // the task may complete after it has gone.
                if (!ossLicensesMenuActivity.isDestroyed && !ossLicensesMenuActivity.isFinishing) {
                    // On success the task result, cast to String, is passed to zzc.zza; on failure
                    // the activity's own package name is passed instead.
                    ossLicensesMenuActivity.e = zzc.zza(ossLicensesMenuActivity, if (task.isSuccessful) task.result as String else packageName)
                    val layoutInflater = ossLicensesMenuActivity.layoutInflater
                    val licenseInfo = ossLicensesMenuActivity.e
                    val licenseResources = licenseInfo.a
                    // The layout and the license_list view are found by name with getIdentifier at
                    // run time.
                    ossLicensesMenuActivity.setContentView(layoutInflater.inflate(licenseResources.getXml(licenseResources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", licenseInfo.b)), null, false))
                    val licenseInfo2 = ossLicensesMenuActivity.e
                    ossLicensesMenuActivity.b = ossLicensesMenuActivity.findViewById<View>(licenseInfo2.a.getIdentifier("license_list", "id", licenseInfo2.b)) as ListView
                    val licenseListAdapter = LicenseListAdapter(ossLicensesMenuActivity, ossLicensesMenuActivity)
                    ossLicensesMenuActivity.c = licenseListAdapter
                    ossLicensesMenuActivity.b.adapter = licenseListAdapter
                    ossLicensesMenuActivity.b.setOnItemClickListener(LicenseItemClickListener(this, 1))
                }
            }
        }
    }

    /**
     * Modes 0 to 2 close target as a ProducerScope with exc, ending its channel with that error;
     * other modes resume a CancellableContinuation with a failure, so the suspended caller throws
     * exc.
     */
    override fun onFailure(exc: Exception) {
        when (mode) {
            0 -> (target as ProducerScope<*>).close(exc)
            1 -> (target as ProducerScope<*>).close(exc)
            2 -> (target as ProducerScope<*>).close(exc)
            else -> (target as CancellableContinuation<Any?>).resumeWith(Result.failure(exc))
        }
    }

    /**
     * Returns target as is; there is no position to rewind.
     */
    override fun rewindAndGet(): Any? {
        return target
    }

    /**
     * Mode 2 uses ObjectHelper.equals and other modes use Kotlin's ==; both call equals and treat
     * two nulls as equal.
     */
    override fun test(obj: Any?): Boolean {
        return when (mode) {
            2 -> ObjectHelper.equals(obj, target)
            else -> obj == target
        }
    }

    /**
     * Modes 0 to 2 map a List through mapElements and throw ClassCastException on other input.
     * Other modes unbox a Long with null turned into 0, so null gives 0L and 7L gives 7L.
     */
    override fun apply(obj: Any?): Any? {
        return when (mode) {
            0 -> mapElements(obj as List<*>)
            1 -> mapElements(obj as List<*>)
            2 -> mapElements(obj as List<*>)
            else -> (obj as Long?) ?: 0L
        }
    }
}
