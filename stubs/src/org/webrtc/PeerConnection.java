// Stand-in for WebRTC (org.webrtc, Google's libwebrtc for Android), video calls and the camera:
// there are no camera devices and no connection is ever made; offers and answers fail.
package org.webrtc;

import java.util.Collections;
import java.util.List;

/** A connection that never connects: creating or applying a description fails. */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final String uri;

        IceServer(String uri) { this.uri = uri; }

        public static Builder builder(String uri) { return new Builder(uri); }

        public static class Builder {
            private final String uri;

            Builder(String uri) { this.uri = uri; }

            public IceServer createIceServer() { return new IceServer(uri); }
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {}
        void onIceConnectionChange(IceConnectionState newState);
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
    }

    private static final String UNAVAILABLE = "WebRTC is not part of this build";

    /**
     * Unlike libwebrtc, which reports to the observer later on its signaling thread, this stub
     * calls onCreateFailure at once on the caller's thread, before createOffer returns.
     */
    public void createOffer(SdpObserver observer, MediaConstraints constraints) { observer.onCreateFailure(UNAVAILABLE); }
    public void createAnswer(SdpObserver observer, MediaConstraints constraints) { observer.onCreateFailure(UNAVAILABLE); }
    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) { observer.onSetFailure(UNAVAILABLE); }
    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) { observer.onSetFailure(UNAVAILABLE); }
    /**
     * Always false here, whereas the real connection accepts candidates it can apply.
     */
    public boolean addIceCandidate(IceCandidate candidate) { return false; }
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) { return new RtpSender(); }
    public List<RtpTransceiver> getTransceivers() { return Collections.emptyList(); }
    /**
     * The channel returned always reports CLOSED.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) { return new DataChannel(); }
    public void dispose() {}
}
