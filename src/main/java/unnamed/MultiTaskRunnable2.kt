package unnamed

import android.view.View
import android.widget.LinearLayout

/**
 * One Runnable serves three tasks chosen by taskKind. first, second and third are cast to that
 * kind's types, so passing the wrong ones throws ClassCastException only when run.
 */
public class MultiTaskRunnable2(private val count: Int, private val taskKind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : Runnable {

    /**
     * Builds the layout task (kind 2), in which count is the width threshold.
     */
    public constructor(first: LinearLayout, count: Int, second: LinearLayout.LayoutParams, third: LinearLayout) : this(count, 2, first, second, third)

    override fun run() {
        when (taskKind) {
            else -> {
                val userNameGroup = first as LinearLayout
                val layoutParams = second as LinearLayout.LayoutParams
                val placeholderGroup = third as LinearLayout
                // layoutParams is applied only when the user name group is wider than count, e.g.
                // width 500 with count 300.
                if (userNameGroup.getWidth() > count) {
                    userNameGroup.setLayoutParams(layoutParams)
                }
                // The user name group is shown and the placeholder is taken out of the layout.
                userNameGroup.setVisibility(View.VISIBLE)
                placeholderGroup.setVisibility(View.GONE)
            }
        }
    }
}
