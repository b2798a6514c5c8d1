/*
 * Holds a service attachment parsed from a JSON string with org.json, or built from its three
 * ints. The fields are read-only after construction.
 */
package com.melnevex.garvato.flow.chat.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAttachmentModel {
    private int id;
    private int status;
    private int ownerId;

    public ServiceAttachmentModel() {
        super();
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public ServiceAttachmentModel(int id, int status, int ownerId) {
        super();
        this.id = id;
        this.status = status;
        this.ownerId = ownerId;
    }

    /**
     * A null or empty string leaves id, status and ownerId at 0. A missing key throws at its
     * getter, after which only the fields read before it are set.
     */
    public ServiceAttachmentModel(@org.jetbrains.annotations.Nullable()
    java.lang.String jsonString) {
        super();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject object = new JSONObject(jsonString);
                id = object.getInt("id");
                status = object.getInt("status");
                ownerId = object.getInt("ownerId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
