// Stand-in for WebRTC (org.webrtc, Google's libwebrtc for Android), video calls and the camera:
// there are no camera devices and no connection is ever made; offers and answers fail.
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER, ROLLBACK }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
