// Stand-in for WebRTC (org.webrtc, Google's libwebrtc for Android), video calls and the camera:
// there are no camera devices and no connection is ever made; offers and answers fail.
package org.webrtc;

import android.content.Context;

public interface CameraVideoCapturer {
    void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer);
    void startCapture(int width, int height, int framerate);
    void stopCapture() throws InterruptedException;
    void dispose();
    boolean isScreencast();
    /** No camera devices here, so there is nothing to switch to. */
    default void switchCamera(Object switchEventsHandler) {}
}
