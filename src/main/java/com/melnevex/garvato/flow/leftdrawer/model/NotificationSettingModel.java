/*
 * Gson model of the user's notification switches. It holds one "settings" object whose eight
 * booleans are keyed by capitalised JSON names, one per notification category. Getters and setters
 * read and flip each switch. Any key missing from the JSON leaves that switch false.
 */
package com.melnevex.garvato.flow.leftdrawer.model;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingModel {

    /**
     * Null when the JSON has no settings object, so callers of getSettings must handle null.
     */
    @SerializedName("settings")
    private SettingsBean settings;

    public SettingsBean getSettings() {
        return settings;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public static class SettingsBean {

        @SerializedName("General")
        private boolean general;

        @SerializedName("Question")
        private boolean question;

        @SerializedName("Service")
        private boolean service;

        @SerializedName("RequestPayment")
        private boolean requestPayment;

        @SerializedName("Tip")
        private boolean tip;

        @SerializedName("Chat")
        private boolean chat;

        /**
         * The blank line below does not detach the annotation, so VideoCall still maps to
         * videoCall.
         */
        @SerializedName("VideoCall")

        private boolean videoCall;

        @SerializedName("Live")
        private boolean live;

        public boolean isChat() {
            return chat;
        }

        public boolean isGeneral() {
            return general;
        }

        public boolean isLive() {
            return live;
        }

        public boolean isQuestion() {
            return question;
        }

        public boolean isRequestPayment() {
            return requestPayment;
        }

        public boolean isService() {
            return service;
        }

        public boolean isTip() {
            return tip;
        }

        public boolean isVideoCall() {
            return videoCall;
        }

        public void setChat(boolean chat) {
            this.chat = chat;
        }

        public void setGeneral(boolean general) {
            this.general = general;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public void setQuestion(boolean question) {
            this.question = question;
        }

        public void setRequestPayment(boolean requestPayment) {
            this.requestPayment = requestPayment;
        }

        public void setService(boolean service) {
            this.service = service;
        }

        public void setTip(boolean tip) {
            this.tip = tip;
        }

        public void setVideoCall(boolean videoCall) {
            this.videoCall = videoCall;
        }
    }
}
