// Stand-in for WebRTC (org.webrtc, Google's libwebrtc for Android), video calls and the camera:
// there are no camera devices and no connection is ever made; offers and answers fail.
package org.webrtc;

public class EglBase {
    public interface Context {}

    private final Context context = new Context() {};

    public static EglBase create() { return new EglBase(); }

    public Context getEglBaseContext() { return context; }

    public void release() {}
}
