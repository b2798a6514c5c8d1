/*
 * Adapts a SplitRule to a Predicate that accepts a WindowMetrics whenever the rule's
 * parent-metrics check passes.
 */
package unnamed

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

private class SplitRulePredicate(
    private val splitRule: SplitRule
) : Predicate<WindowMetrics> {
    override fun test(windowMetrics: WindowMetrics): Boolean {
        return splitRule.checkParentMetrics(windowMetrics)
    }
}
