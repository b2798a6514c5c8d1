/*
 * Handles three kinds of taps on the answer-question screen, reading and changing views through
 * the activity's headerQuestionBinding. The priority toggle measures the detail message and
 * animates the toggle layout's height with a ValueAnimator whose frames
 * AnswerQuestionUpdateListener applies. The activity's isPriorityInfoToggling flag blocks new taps
 * until that animation ends. The location branch starts ServiceLocationActivity for a result,
 * passing any known location, or asks for location permissions first.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.core.animation.addListener
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity

// Mode 0 expands or collapses the question, mode 1 toggles the priority info, any other mode picks a location.
class AnswerQuestionClickListener(
        private val activity: AnswerQuestionActivity,
        private val mode: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (mode) {
                0 -> {
                    // The expandable layout's current state picks the direction, so the label, the
                    // arrow rotation (90 when collapsed, 270 when expanded) and both views stay in
                    // step.
                    if (activity.headerQuestionBinding.groupExpandableLayout.isExpanded) {
                        activity.headerQuestionBinding.txtViewMore.text =
                            activity.resources.getString(R.string.view_more_question)
                        activity.headerQuestionBinding.imgViewMore.rotation = 90f
                        activity.headerQuestionBinding.groupExpandableLayout.collapse(true)
                        activity.headerQuestionBinding.txtQuestion.collapse()
                    } else {
                        activity.headerQuestionBinding.txtViewMore.text =
                            activity.resources.getString(R.string.hide_question)
                        activity.headerQuestionBinding.imgViewMore.rotation = 270f
                        activity.headerQuestionBinding.groupExpandableLayout.expand(true)
                        activity.headerQuestionBinding.txtQuestion.expand()
                    }
                }
                1 -> {
                    // Taps that arrive while an animation runs are dropped. Only the animator's
                    // end listener clears the flag.
                    if (!activity.isPriorityInfoToggling) {
                        activity.isPriorityInfoToggling = true
                        val detailMessage: View = activity.headerQuestionBinding.tvQaPriorityDetailMessage
                        // Visibility before the tap decides the direction: a shown message
                        // collapses and a hidden one expands.
                        val isShown = detailMessage.visibility == View.VISIBLE
                        val rotation = if (isShown) 90f else -90f
                        // Measure the message at the toggle's width to know how far the layout grows or shrinks.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                            activity.headerQuestionBinding.layoutPriorityQaDetailToggle.width,
                            View.MeasureSpec.EXACTLY
                        )
                        // An unspecified height lets the message report its full wrapped height at
                        // the toggle's width.
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        activity.headerQuestionBinding.tvQaPriorityDetailMessage.measure(widthSpec, heightSpec)
                        val measuredHeight = activity.headerQuestionBinding.tvQaPriorityDetailMessage.measuredHeight
                        val height = activity.headerQuestionBinding.layoutPriorityQaDetailToggle.height
                        // For example, with the toggle at 120 px and the message measuring 80 px,
                        // expanding animates from 120 to 200. Collapsing then animates from 200
                        // back to 120.
                        val animator = ValueAnimator.ofInt(
                            height,
                            if (isShown) height - measuredHeight else measuredHeight + height
                        )
                        animator.duration = 250L
                        // Each frame writes the animated Int into the toggle layout's height.
                        animator.addUpdateListener(AnswerQuestionUpdateListener(activity, 2))
                        animator.addListener(onEnd = { activity.isPriorityInfoToggling = false })
                        animator.start()
                        val detailMessageView: View = activity.headerQuestionBinding.tvQaPriorityDetailMessage
                        // Visibility flips as the animation starts, not when it ends, while the
                        // container height is still animating.
                        detailMessageView.visibility = if (isShown) View.GONE else View.VISIBLE
                        // The arrow turns over the same 250 ms, so it finishes together with the
                        // height change.
                        activity.headerQuestionBinding.imvQaPriorityDetailToggle.animate()
                            .setDuration(250L)
                            .rotation(rotation)
                            .start()
                    }
                }
                else -> {
                    // Only fine location is checked. If it is missing, both fine and coarse are
                    // requested with code 100, and no activity starts on this tap.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        val intent = Intent(activity, ServiceLocationActivity::class.java)
                        // LAT_LONG is attached only when the activity already holds a location.
                        val latLng: LatLng? = activity.location
                        if (latLng != null) {
                            intent.putExtra("LAT_LONG", latLng)
                        }
                        // Request code 101 identifies the result returned by the location screen.
                        activity.startActivityForResult(intent, 101)
                    } else {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                            100
                        )
                    }
                }
            }
        }

    }

/**
 * Grows or shrinks the answer screen's priority detail toggle with the height animation of
 * AnswerQuestionClickListener's priority kind (kind 2 is the only one built).
 */
class AnswerQuestionUpdateListener(
    private val activity: AnswerQuestionActivity,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast to Int matches the ValueAnimator.ofInt that drives this listener. The params
        // are changed in place, and requestLayout applies the change.
        activity.headerQuestionBinding.layoutPriorityQaDetailToggle.layoutParams.height = animation.animatedValue as Int
        activity.headerQuestionBinding.layoutPriorityQaDetailToggle.requestLayout()
    }
}
