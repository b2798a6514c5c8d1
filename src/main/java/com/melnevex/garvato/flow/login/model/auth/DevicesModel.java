/*
 * Gson-mapped record for one device entry, with eight string fields, each bound to the JSON key of
 * the same name. Every getter turns a null field, as when the key is absent or null, into an empty
 * string, so callers always get a non-null value. There are no setters, so the values come only
 * from the parsed JSON.
 */
package com.melnevex.garvato.flow.login.model.auth;

import com.google.gson.annotations.SerializedName;

public class DevicesModel {
    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("deviceClass")
    private String deviceClass;
    @SerializedName("deviceClassText")
    private String deviceClassText;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceLocalId")
    private String deviceLocalId;
    @SerializedName("deviceLocalIdText")
    private String deviceLocalIdText;
    @SerializedName("devicePlatform")
    private String devicePlatform;
    @SerializedName("displayName")
    private String displayName;

    /**
     * An empty result can mean the key was absent or null; the value is passed on as raw text and
     * is not parsed as a date here.
     */
    public String getDateCreated() {
        return dateCreated == null ? "" : dateCreated;
    }

    public String getDeviceClass() {
        return deviceClass == null ? "" : deviceClass;
    }

    public String getDeviceClassText() {
        return deviceClassText == null ? "" : deviceClassText;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getDeviceLocalId() {
        return deviceLocalId == null ? "" : deviceLocalId;
    }

    public String getDeviceLocalIdText() {
        return deviceLocalIdText == null ? "" : deviceLocalIdText;
    }

    public String getDevicePlatform() {
        return devicePlatform == null ? "" : devicePlatform;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }
}
