/*
 * Gson model of one live chat message: id, send date, text, sender, a restricted-word flag, share
 * and comment counts and a numeric type. imageUrl and imageSrc carry no @SerializedName, so Gson
 * matches them by field name. Code can also set them through setters. getLiveMessageType turns the
 * raw type into a LiveMessageType.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.chat.model.ChatUserModel;
import com.melnevex.garvato.services.model.enums.LiveMessageType;

public class LiveMessageModel {

    @SerializedName("id")
    private String id;

    @SerializedName("sendDate")
    private String sendDate;

    @SerializedName("text")
    private String text;

    @SerializedName("user")
    private ChatUserModel chatUserModel;

    @SerializedName("type")
    private int type;

    @SerializedName("containRestrictedWord")
    private boolean containRestrictedWord;

    @SerializedName("shareCount")
    private int shareCount;

    @SerializedName("commentCount")
    private int commentCount;

    /**
     * Defaults are null and 0 until a setter or matching JSON key fills them.
     */
    public String imageUrl = null;
    public int imageSrc = 0;

    public ChatUserModel getChatUserModel() {
        return chatUserModel;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getId() {
        return id;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Compares type with each known constant's code in turn and returns the first match. For
     * example, a type equal to MESSAGE.getCode() returns MESSAGE, and an unmatched code returns
     * UNKNOWN. A new LiveMessageType constant needs its own branch here, or its messages map to
     * UNKNOWN.
     */
    public LiveMessageType getLiveMessageType() {
        if (type == LiveMessageType.SYSTEM.getCode()) {
            return LiveMessageType.SYSTEM;
        }
        if (type == LiveMessageType.MESSAGE.getCode()) {
            return LiveMessageType.MESSAGE;
        }
        if (type == LiveMessageType.BULLET.getCode()) {
            return LiveMessageType.BULLET;
        }
        if (type == LiveMessageType.SUPPORT_POINT.getCode()) {
            return LiveMessageType.SUPPORT_POINT;
        }
        if (type == LiveMessageType.SERVICE.getCode()) {
            return LiveMessageType.SERVICE;
        }
        if (type == LiveMessageType.WELCOME_MESSAGE.getCode()) {
            return LiveMessageType.WELCOME_MESSAGE;
        }

        return LiveMessageType.UNKNOWN;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getText() {
        return text;
    }

    /**
     * Raw code as received or set; use getLiveMessageType for the enum.
     */
    public int getType() {
        return type;
    }

    public boolean isContainRestrictedWord() {
        return containRestrictedWord;
    }

    public void setChatUserModel(ChatUserModel chatUserModel) {
        this.chatUserModel = chatUserModel;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
