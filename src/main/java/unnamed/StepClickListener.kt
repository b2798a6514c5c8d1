/*
 * Click handler for a CallingStepView that moves the view's current value by one step, then
 * rewrites the step text, adjusts the step counter and notifies the view's callback listener, if
 * one is set.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CallingStepView

// Kind 0 increases the step value, any other kind decreases it.
class StepClickListener(
    val view: CallingStepView,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val cv = view
        when (kind) {
            0 -> {
                cv.currentValue += cv.stepIncrease
                val fmt = "%s"
                val args = arrayOf<Any>("${cv.currentValue} ${cv.extension}")
                cv.stepText?.text = java.lang.String.format(fmt, *args)
                // Pre-increment, so the listener receives the counter's new value.
                val step = ++cv.stepCount
                cv.callbackListener?.onIncreaseStep(cv.currentValue, cv.stepIncrease, step, cv.extension)
            }
            else -> {
                cv.currentValue -= cv.stepDecrease
                // Never go below one step
                if (cv.currentValue <= 0) {
                    // Example: value 5 with stepDecrease 10 gives -5, so the value is reset to 10,
                    // and the text, counter and listener are left untouched.
                    cv.currentValue = cv.stepDecrease
                } else {
                    val fmt = "%s"
                    val args = arrayOf<Any>("${cv.currentValue} ${cv.context.resources.getString(R.string.min)}")
                    cv.stepText?.text = java.lang.String.format(fmt, *args)
                    // Pre-decrement, so the listener sees the reduced count.
                    val step = --cv.stepCount
                    cv.callbackListener?.onDecreaseStep(cv.currentValue, cv.stepDecrease, step, cv.extension)
                }
            }
        }
    }
}
