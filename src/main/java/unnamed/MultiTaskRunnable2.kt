package unnamed

import android.widget.LinearLayout
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity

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
                val c = first as LinearLayout
                val d = second as LinearLayout.LayoutParams
                val e = third as LinearLayout
                val companion: BaseLiveActivity.Companion = BaseLiveActivity.Companion
                // d is applied only when c is wider than count, e.g. width 500 with count 300.
                if (c.getWidth() > count) {
                    c.setLayoutParams(d)
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so c is shown and e is taken out of the
                // layout.
                c.setVisibility(0)
                e.setVisibility(8)
            }
        }
    }
}
