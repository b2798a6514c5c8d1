// Stand-in for WebRTC (org.webrtc, Google's libwebrtc for Android), video calls and the camera:
// there are no camera devices and no connection is ever made; offers and answers fail.
package org.webrtc;

import java.nio.ByteBuffer;

/** A channel that never opens: sends fail. */
public class DataChannel {
    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    public static class Init {
        public boolean ordered = true;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    public void registerObserver(Observer observer) {}
    public void unregisterObserver() {}
    public State state() { return State.CLOSED; }
    public boolean send(Buffer buffer) { return false; }
    public void close() {}
    public void dispose() {}
}
