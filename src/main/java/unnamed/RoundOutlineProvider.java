/*
 * Gives a view a rounded-rectangle outline the size of an image filter button. Mode 0 derives the
 * corner radius from the button's round percentage, and any other mode takes the button's fixed
 * round value.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    // 0 rounds by a percentage of the shorter side, anything else by a fixed radius
    public final int mode;
    public final ImageFilterButton button;

    public RoundOutlineProvider(ImageFilterButton imageFilterButton, int mode) {
        this.mode = mode;
        this.button = imageFilterButton;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                // The button's size is used, not the size of the view passed in.
                ImageFilterButton imageFilterButton = this.button;
                int width = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                // The radius is half the shorter side times the percentage: a 200x100 button with
                // 1.0 gets radius 50, a full pill shape, and with 0.5 gets 25.
                outline.setRoundRect(0, 0, width, height, (((float) Math.min(width, height)) * imageFilterButton.mRoundPercent) / 2.0f);
                return;
            default:
                ImageFilterButton imageFilterButton2 = this.button;
                outline.setRoundRect(0, 0, imageFilterButton2.getWidth(), imageFilterButton2.getHeight(), imageFilterButton2.mRound);
                return;
        }
    }
}
