/*
 * Gson model of a video call setup: call id, caller and target stream urls, and the participant
 * list. Each key accepts camelCase or PascalCase.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCallModel {

    @SerializedName(value = "id", alternate = "Id")
    private int id;

    @SerializedName(value = "callerStreamUrl", alternate = "CallerStreamUrl")
    private String callerStreamUrl;

    @SerializedName(value = "targetStreamUrl", alternate = "TargetStreamUrl")
    private String targetStreamUrl;

    /**
     * Read from "users" or "Users"; it is null when both are absent, so callers of
     * getCallerInfoList must handle null.
     */
    @SerializedName(value = "users", alternate = "Users")
    private List<CallerInfo> callerInfoList;

    public List<CallerInfo> getCallerInfoList() {
        return callerInfoList;
    }

    public String getCallerStreamUrl() {
        return callerStreamUrl;
    }

    public int getId() {
        return id;
    }

    public String getTargetStreamUrl() {
        return targetStreamUrl;
    }
}
