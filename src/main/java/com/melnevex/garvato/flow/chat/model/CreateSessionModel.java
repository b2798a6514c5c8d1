/*
 * Holds the response for a newly created chat session, mapped by Gson. The JSON id key fills
 * sessionId, and the users array becomes a list of ChatUserModel.
 */
package com.melnevex.garvato.flow.chat.model;

public class CreateSessionModel {
    @com.google.gson.annotations.SerializedName(value = "id")
    private int sessionId;
    @com.google.gson.annotations.SerializedName(value = "type")
    private int type;
    @com.google.gson.annotations.SerializedName(value = "name")
    private java.lang.String name;
    @com.google.gson.annotations.SerializedName(value = "users")
    private java.util.List<com.melnevex.garvato.flow.chat.model.ChatUserModel> users;

    public CreateSessionModel() {
        super();
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getType() {
        return type;
    }

    public java.lang.String getName() {
        return name;
    }

    /**
     * Returns the list read from the users key, which is null when that key is absent.
     */
    public java.util.List<com.melnevex.garvato.flow.chat.model.ChatUserModel> getChatUserModelList() {
        return users;
    }
}
