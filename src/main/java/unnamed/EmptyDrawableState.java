/*
 * Drawable constant state that reports no changing configurations and returns
 * EmptyDrawable.INSTANCE from newDrawable instead of building a drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class EmptyDrawableState extends Drawable.ConstantState {

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return EmptyDrawable.INSTANCE;
    }
}
