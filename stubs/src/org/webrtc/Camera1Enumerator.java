// Stand-in for WebRTC (org.webrtc, Google's libwebrtc for Android), video calls and the camera:
// there are no camera devices and no connection is ever made; offers and answers fail.
package org.webrtc;

/** Lists no cameras. */
public class Camera1Enumerator {
    public Camera1Enumerator(boolean captureToTexture) {}

    public String[] getDeviceNames() { return new String[0]; }
    public boolean isFrontFacing(String deviceName) { return false; }

    public CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        throw new IllegalArgumentException("No camera " + deviceName);
    }
}
