/*
 * Turns touch drags into view angles for a spherical scene. onTouch feeds events to a
 * GestureDetector, and onScroll converts each drag into yaw and pitch, rotated by the latest
 * device roll, and writes them into the renderer's rotation matrices. onOrientationChange supplies
 * that roll, and single taps go to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.spherical.OrientationListener;
import com.google.android.exoplayer2.ui.spherical.SingleTapListener;

public final class SphericalGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener.Listener {
    public final PointF angles;
    public final GestureDetector gestureDetector;
    public final PointF lastTouch;
    public final ScrollChangeListener renderer;
    public final float sensitivity;
    public SingleTapListener singleTapListener;
    /**
     * Written by orientation callbacks and read by onScroll, so volatile makes the latest value
     * visible across threads; it starts at pi until the first orientation arrives.
     */
    public volatile float yaw;

    public SphericalGestureListener(Context context, ScrollChangeListener renderer, float sensitivity) {
        PointF pointF = new PointF();
        this.lastTouch = pointF;
        this.angles = new PointF();
        this.renderer = renderer;
        this.sensitivity = sensitivity;
        this.gestureDetector = new GestureDetector(context, this);
        this.yaw = 3.1415927f;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        // Returning true makes onTouch report the down event as handled, so the view keeps
        // receiving the move events that drive onScroll.
        return true;
    }

    @Override
    public final void onOrientationChange(float[] orientation, float roll) {
        this.yaw = -roll;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // Deltas are taken from the last recorded touch point and divided by sensitivity, so a
        // larger sensitivity turns more pixels into each unit of angle.
        float x = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        double d = (double) this.yaw;
        float cos = (float) Math.cos(d);
        float sin = (float) Math.sin(d);
        PointF pointF = this.angles;
        // The drag is rotated by yaw so it follows the device roll. Example: with yaw 0 and
        // sensitivity 10, a 20 px drag right lowers angles.x by 2, and a 20 px drag down raises
        // angles.y by 2.
        pointF.x -= (cos * x) - (sin * y);
        // Pitch is clamped to -45 to 45, while yaw in angles.x is unbounded.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (cos * y) + (sin * x) + pointF.y));
        SphericalSceneRenderer sceneRenderer = (SphericalSceneRenderer) this.renderer;
        // Pitch and both matrices are written under the renderer's lock, so code that synchronizes
        // on the same renderer never reads them half-updated.
        synchronized (sceneRenderer) {
            float pitch = this.angles.y;
            sceneRenderer.pitch = pitch;
            // The pitch axis lies in the x-y plane at the renderer's roll angle, while yaw always
            // turns about the y axis.
            Matrix.setRotateM(sceneRenderer.pitchMatrix, 0, -pitch, (float) Math.cos(sceneRenderer.roll), (float) Math.sin(sceneRenderer.roll), 0.0f);
            Matrix.setRotateM(sceneRenderer.yawMatrix, 0, -this.angles.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        SingleTapListener listener = this.singleTapListener;
        if (listener != null) {
            return listener.onSingleTapUp(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
