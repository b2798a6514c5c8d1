/*
 * Holds chat session details that Gson maps from JSON, including the participant list, behind
 * read-only getters. When a key is absent, Gson leaves the matching field at its Java default: 0
 * for ints, false for the boolean, and null for the name, image URL and users list. Callers
 * therefore have to handle a null users list.
 */
package com.melnevex.garvato.flow.chat.model;

public class ChatInfoModel {
    @com.google.gson.annotations.SerializedName(value = "id")
    private int id;
    @com.google.gson.annotations.SerializedName(value = "type")
    private int type;
    @com.google.gson.annotations.SerializedName(value = "imageUrl")
    private java.lang.String imageUrl;
    @com.google.gson.annotations.SerializedName(value = "name")
    private java.lang.String name;
    /**
     * Stays 0 when the key is missing, so 0 cannot be told apart from an absent value.
     */
    @com.google.gson.annotations.SerializedName(value = "currentCoinRequestId")
    private int currentCoinRequestId;
    @com.google.gson.annotations.SerializedName(value = "users")
    private java.util.List<com.melnevex.garvato.flow.chat.model.UserChatInfoModel> users;
    @com.google.gson.annotations.SerializedName(value = "isCallEnable")
    private boolean isCallEnable;

    public ChatInfoModel() {
        super();
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public java.lang.String getName() {
        return name;
    }

    public java.lang.String getImageUrl() {
        return imageUrl;
    }

    public int getCurrentCoinRequestId() {
        return currentCoinRequestId;
    }

    public boolean isCallEnable() {
        return isCallEnable;
    }

    public java.util.List<com.melnevex.garvato.flow.chat.model.UserChatInfoModel> getUsers() {
        return users;
    }
}
