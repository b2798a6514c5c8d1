/*
 * Holds the device entries Gson reads from a JSON "items" array.
 */
package com.melnevex.garvato.flow.login.model.auth;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceItemModel {
    @SerializedName("items")
    List<DevicesModel> devicesModelList;

    public List<DevicesModel> getDevicesModelList() {
        // A null list becomes a fresh empty list on each call, so callers can iterate without a
        // check, but additions to that list are not kept.
        return devicesModelList == null ? new ArrayList<>() : devicesModelList;
    }
}
