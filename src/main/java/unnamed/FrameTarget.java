/*
 * Receives a bitmap loaded by Glide, keeps it, and posts itself to a Handler at a scheduled time
 * in a message whose what is 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FrameTarget extends CustomTarget {

    public final Handler handler;
    public final int frameIndex;
    public final long targetTime;
    public Bitmap bitmap;

    public FrameTarget(Handler handler, int frameIndex, long targetTime) {
        super();
        this.handler = handler;
        this.frameIndex = frameIndex;
        this.targetTime = targetTime;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        bitmap = null;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The bitmap is stored before posting so the handler finds it when the message runs;
        // onLoadCleared resets it to null.
        this.bitmap = (Bitmap) resource;
        Handler handler = this.handler;
        Message dynamicMessage = handler.obtainMessage(1, this);
        // sendMessageAtTime uses the SystemClock.uptimeMillis time base, so targetTime must be
        // given in that base.
        handler.sendMessageAtTime(dynamicMessage, this.targetTime);
    }
}
