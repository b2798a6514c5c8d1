/*
 * Holds a tip attachment with id, owner, amount and status. It is parsed from a JSON string with
 * org.json or built directly. Status is the only field with a setter, although every field is
 * public.
 */
package com.melnevex.garvato.flow.chat.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TipsAttachmentModel {
    public int id;
    public int status;
    public int ownerId;
    public int amount;

    public TipsAttachmentModel() {
        super();
    }

    public int getId() {
        return id;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Status is not a parameter and stays 0 until setStatus is called.
     */
    public TipsAttachmentModel(int id, int ownerId, int amount) {
        super();
        this.id = id;
        this.ownerId = ownerId;
        this.amount = amount;
    }

    /**
     * The keys are read in the order id, ownerId, amount, status. If one is missing, the ones read
     * before it keep their parsed values and the rest stay at 0.
     */
    public TipsAttachmentModel(@org.jetbrains.annotations.Nullable()
    java.lang.String jsonString) {
        super();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject object = new JSONObject(jsonString);
                id = object.getInt("id");
                ownerId = object.getInt("ownerId");
                amount = object.getInt("amount");
                status = object.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
