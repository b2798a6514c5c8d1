/*
 * Holds TTML text style attributes, where -1, null or a false has-flag marks a value as unset, and
 * inheritFrom fills only the unset values from an ancestor style.
 */
package unnamed;

import android.text.Layout;

import com.google.android.exoplayer2.util.Assertions;

public final class TtmlStyle {
    public String id;
    public String fontFamily;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    public boolean hasFontColor;
    public int fontColor;
    public float fontSize;
    public Layout.Alignment textAlign;
    /**
     * For these int attributes, -1 means unset; any other value counts as set and inheritFrom
     * keeps it.
     */
    public int linethrough = -1;
    public int underline = -1;
    public int bold = -1;
    public int italic = -1;
    public int fontSizeUnit = -1;

    /**
     * A null ancestor changes nothing. For example, bold -1 with an ancestor bold of 1 becomes 1,
     * while a bold of 0 stays 0.
     */
    public final void inheritFrom(TtmlStyle ancestor) {
        if (ancestor != null) {
            if (!this.hasFontColor && ancestor.hasFontColor) {
                int fontColor = ancestor.fontColor;
                Assertions.checkState(true);
                this.fontColor = fontColor;
                this.hasFontColor = true;
            }
            if (this.bold == -1) {
                this.bold = ancestor.bold;
            }
            if (this.italic == -1) {
                this.italic = ancestor.italic;
            }
            if (this.fontFamily == null) {
                this.fontFamily = ancestor.fontFamily;
            }
            if (this.linethrough == -1) {
                this.linethrough = ancestor.linethrough;
            }
            if (this.underline == -1) {
                this.underline = ancestor.underline;
            }
            if (this.textAlign == null) {
                this.textAlign = ancestor.textAlign;
            }
            // fontSize is copied together with its unit, so a fontSize set here without a unit is
            // overwritten by the ancestor's.
            if (this.fontSizeUnit == -1) {
                this.fontSizeUnit = ancestor.fontSizeUnit;
                this.fontSize = ancestor.fontSize;
            }
            if (!this.hasBackgroundColor && ancestor.hasBackgroundColor) {
                this.backgroundColor = ancestor.backgroundColor;
                this.hasBackgroundColor = true;
            }
        }
    }
}
