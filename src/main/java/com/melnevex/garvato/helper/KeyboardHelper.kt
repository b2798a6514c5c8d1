package com.melnevex.garvato.helper

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver

import com.melnevex.garvato.helper.KeyboardStatus.CLOSED
import com.melnevex.garvato.helper.KeyboardStatus.OPEN

import io.reactivex.Observable

/**
 * The keyboard state is inferred from how much of the root view the visible window frame leaves
 * uncovered.
 */
class KeyboardHelper(val activity: Activity) {

    fun status(): Observable<KeyboardStatus> {
        return Observable.create<KeyboardStatus> { emitter ->
            val rootView: View = activity.window.decorView.findViewById(android.R.id.content)
            // CLOSED is emitted first so subscribers get a value before any layout pass.
            // distinctUntilChanged then drops a repeated CLOSED.
            emitter.onNext(CLOSED)
            val listener: ViewTreeObserver.OnGlobalLayoutListener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    try {
                        val r = Rect()
                        rootView.getWindowVisibleDisplayFrame(r)
                        // Height of the root view not covered by the visible window frame
                        val heightDiff = rootView.rootView.height - (r.bottom - r.top)
                        // Null means no status could be inferred. No value is
                        // emitted, so the last status stands.
                        val status: KeyboardStatus = keyboardStatusOnScreenHeightDiff(
                            activity,
                            heightDiff
                        ) ?: return@OnGlobalLayoutListener
                        emitter.onNext(status)
                    } catch (cause: IllegalStateException) {
                        emitter.onError(cause)
                    }
                }
            // Disposing removes the layout listener, so the subscription stops holding the root
            // view and Activity.
            emitter.setCancellable {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }.distinctUntilChanged()
    }

}

private fun keyboardStatusOnScreenHeightDiff(
    activity: Activity,
    heightDiff: Int
): KeyboardStatus? {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay
        .getMetrics(displayMetrics)

    // Thresholds are in dp. At density 2.0, a difference above 160px is OPEN, below 2px is CLOSED,
    // and anything between is also CLOSED, since bars such as the status bar leave a residue.
    return when (heightDiff > (80 * displayMetrics.density)) {
        true -> OPEN
        else -> when (heightDiff < (1 * displayMetrics.density)) {
            true -> CLOSED
            else -> CLOSED
        }
    }
}
