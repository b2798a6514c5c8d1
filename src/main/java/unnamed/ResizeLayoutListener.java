package unnamed;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * ExpandableTextView.makeTextViewResizable's layout listener: once the TextView is laid out, text
 * running past maxLine lines is cut at the end of that line, leaving room for " " + expandText,
 * which is appended. It runs once.
 */
public final class ResizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final int maxLine;
    public final String expandText;

    public ResizeLayoutListener(TextView textView, int maxLine, String expandText) {
        this.textView = textView;
        this.maxLine = maxLine;
        this.expandText = expandText;
    }

    @Override
    public final void onGlobalLayout() {
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Layout layout = textView.getLayout();
        if (layout == null || maxLine <= 0 || textView.getLineCount() <= maxLine) {
            return;
        }
        int lineEnd = layout.getLineEnd(maxLine - 1);
        int end = Math.max(0, lineEnd - expandText.length() - 1);
        textView.setText(textView.getText().subSequence(0, end) + " " + expandText);
    }
}
