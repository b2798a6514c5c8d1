/*
 * Starts playback of the Animatable that Fresco passes in when a controller's final image is set,
 * and does nothing when none is passed.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

public final class AnimatedImageStarter extends BaseControllerListener {
    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}
