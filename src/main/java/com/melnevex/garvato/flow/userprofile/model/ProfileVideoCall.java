/*
 * Video-call settings row: an on/off flag, a price string and the chosen action. The action is
 * null until setVideoCallAction is called. The price is stored and returned unchanged, with no
 * formatting.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

public class ProfileVideoCall extends ProfileMenu {

    /**
     * Two actions: VIDEO_CALL_STATUS has value 0 and SET_VIDEO_CALL_PRICE has value 1.
     */
    public enum ProfileVideoCallAction {
        VIDEO_CALL_STATUS("VIDEO_CALL_STATUS", 0),
        SET_VIDEO_CALL_PRICE("SET_VIDEO_CALL_PRICE", 1);
        private String name;
        private int value;

        ProfileVideoCallAction(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public boolean enableVideoCall;
    /**
     * Kept as the raw string passed in; no separator or placeholder is applied here.
     */
    public String videoCallPrice;
    public ProfileVideoCallAction videoCallAction;

    public ProfileVideoCall(MenuProfileType menuProfileType, boolean enableVideoCall, String videoCallPrice) {
        super(menuProfileType);
        this.enableVideoCall = enableVideoCall;
        this.videoCallPrice = videoCallPrice;
    }

    public ProfileVideoCallAction getVideoCallAction() {
        return videoCallAction;
    }

    public void setVideoCallAction(ProfileVideoCallAction videoCallAction) {
        this.videoCallAction = videoCallAction;
    }

    public boolean isEnableVideoCall() {
        return enableVideoCall;
    }

    public void setEnableVideoCall(boolean enableVideoCall) {
        this.enableVideoCall = enableVideoCall;
    }

    public String getVideoCallPrice() {
        return videoCallPrice;
    }

    public void setVideoCallPrice(String videoCallPrice) {
        this.videoCallPrice = videoCallPrice;
    }
}
