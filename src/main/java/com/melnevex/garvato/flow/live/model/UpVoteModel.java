/*
 * Gson model of an upvote update: the current upvote count and its session id, each accepting a
 * camelCase or PascalCase key.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;

public class UpVoteModel {

    @SerializedName(value = "currentUpvote", alternate = "CurrentUpvote")
    private int currentUpvote;

    @SerializedName(value = "sessionId", alternate = "SessionId")
    private int sessionId;

    public int getCurrentUpvote() {
        return currentUpvote;
    }

    public int getSessionId() {
        return sessionId;
    }
}
