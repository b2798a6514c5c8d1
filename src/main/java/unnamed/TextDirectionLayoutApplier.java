/*
 * Copies a TextView's text direction heuristic onto a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionLayoutApplier extends TextLayoutStrategy {

    @Override
    public void applyTextDirection(StaticLayout.Builder layoutBuilder, TextView textView) {
        // The TextView method is looked up by name through ReflectionUtils, with FIRSTSTRONG_LTR
        // supplied as the default value.
        TextDirectionHeuristic textDirectionHeuristic =
            (TextDirectionHeuristic) ReflectionUtils.getReflectedOrDefault(
                textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR);
        StaticLayoutUtils.setTextDirection(layoutBuilder, textDirectionHeuristic);
    }
}
