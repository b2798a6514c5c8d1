/*
 * Handles view touch events according to an integer type code fixed at construction. It casts the
 * stored target to the class that the code expects, and a mismatch throws ClassCastException. The
 * return value tells Android whether the event was consumed. Some branches forward the event to
 * the target's own handler. Others keep drag or tap state on the target, such as the popup
 * notification's swipe-to-dismiss.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.PopupWindow
import androidx.core.view.DragStartHelper
import androidx.core.view.GestureDetectorCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melnevex.garvato.custom.view.PostOverlayView
import com.melnevex.garvato.dialog.PopupNotification
import com.melnevex.garvato.flow.horobox.activity.qa.camera.PreviewActivity
import com.melnevex.garvato.flow.horobox.fragment.qa.BaseQaFragment
import com.melnevex.garvato.flow.horobox.fragment.qa.QaWaitingAnswerFragment
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import kotlin.math.abs

class TouchDispatchListener(val target: Any, val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (type) {
            // DragStartHelper.onTouch
            0 -> (target as DragStartHelper).onTouch(v, event)
            // ExpandTextWithButtonView
            1 -> {
                (target as GestureDetectorCompat).onTouchEvent(event)
                // The detector sees the event, but the event is not consumed, so the view's own
                // touch handling continues.
                false
            }
            // PostOverlayView
            2 -> {
                val view = target as PostOverlayView
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Raw screen coordinates are stored, so the start and end points stay
                        // comparable even if the view moves.
                        view.touchStartX = event.rawX
                        view.touchStartY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        view.touchEndX = event.rawX
                        view.touchEndY = event.rawY

                        // The end point is recorded before the click is triggered, so a click
                        // handler can read both points.
                        v.performClick()
                    }
                }
                false
            }
            //PopupNotification
            3 -> {
                val popupNotification = target as PopupNotification
                // Every event on the popup, each move included, is reported to Crashlytics as a
                // non-fatal exception, with its action code set as a custom key.
                val fabricInstance = FirebaseCrashlytics.getInstance()
                fabricInstance.setCustomKey("call_signature", "binding.contentContainer.setOnTouchListener")
                fabricInstance.setCustomKey("event_action", "${event.action}")
                fabricInstance.recordException(Exception("PopupNotificationDebug"))

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        event.rawX
                        val offsetY = event.rawY

                        // Down records the time and the raw Y, so that move and up can measure the
                        // drag distance and its duration.
                        popupNotification.startTouchTime = System.currentTimeMillis()
                        popupNotification.touchDownY = offsetY
                        popupNotification.binding?.root?.translationY

                        // Consuming down makes Android deliver the later move and up events to
                        // this listener.
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        event.rawX
                        // The popup follows the finger by the raw Y offset since down. For
                        // example, down at 500 and a move to 460 give a translationY of -40.
                        val offsetY = event.rawY - popupNotification.touchDownY

                        popupNotification.binding?.root?.translationY = offsetY

                        // Once the offset passes the system touch slop, the gesture counts as a
                        // drag, and release then slides the popup out or snaps it back instead of
                        // acting as a tap.
                        if (abs(offsetY) > ViewConfiguration.get(popupNotification.lazyContext).scaledTouchSlop) {
                            popupNotification.isDragging = true
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        event.rawX
                        val offsetY = event.rawY

                        // A release without a drag counts as a tap and follows the popup's action
                        // URL.
                        if (!popupNotification.isDragging) {
                            popupNotification.followActionUrlListener?.onFollowActionUrl(popupNotification.actionUrl)
                        } else {
                            popupNotification.isDragging = false

                            val timeDiff = System.currentTimeMillis() - popupNotification.startTouchTime
                            val offsetYRatio = offsetY - popupNotification.touchDownY
                            // The distance becomes a fraction of the visible height. For example,
                            // a 60 px swipe on a 200 px popup gives 0.3.
                            val heightRatio = abs(offsetYRatio / popupNotification.visibleHeight)
                            // A far and quick swipe slides the popup out, anything else snaps it back
                            if (!(heightRatio < 0.25) && timeDiff <= 2_000) {
                                // The popup slides up by its full height over 250 ms, and
                                // completion is handed to PopupAnimatorListener.
                                popupNotification.binding?.root?.apply {
                                    animate().setDuration(250L)
                                        .translationY(-popupNotification.popupHeight.toFloat())
                                        .setListener(PopupAnimatorListener(popupNotification))
                                        .start()
                                }
                            } else {
                                popupNotification.binding?.root?.apply {
                                    animate().setDuration(250L)
                                        .translationY(0F)
                                        .start()
                                }
                            }
                        }
                        // Down, move and up are consumed. Other actions, such as cancel, fall
                        // through to false.
                        return true
                    }
                }
                return false
            }
            // A touch outside the popup window dismisses the window and is consumed. All other
            // actions pass through.
            5 -> {
                val popupWindow = target as PopupWindow
                when (event.action) {
                    MotionEvent.ACTION_OUTSIDE -> {
                        popupWindow.dismiss()
                        return true
                    }
                }
                return false
            }
            6 -> {
                val activity = target as PreviewActivity
                val mediaController = activity.mediaController
                // Each touch event toggles the controller, and showing it also hides the preview
                // text. Nothing happens when there is no controller.
                if (mediaController != null) {
                    if (mediaController.isShowing) {
                        mediaController.hide()
                    } else {
                        activity.previewTextContainer.visibility = View.GONE
                        mediaController.show()
                    }
                }
                false
            }
            7 ->  {
                val qa: BaseQaFragment = target as QaWaitingAnswerFragment
                // Only down starts the waiting action, but every action returns true, so this view
                // keeps the whole gesture.
                if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN) {
                    qa.waitingQuestionItem()
                }
                return true
            }
            // With code 8 the live player decides consumption. Every other unmatched code, 4
            // included, goes to the video call activity.
            8 -> return (target as LivePlayerActivity).handleRecycleViewTouch(event)
            else -> return (target as VideoCallActivity).handleRecycleViewTouch(event)
        }
    }
}
