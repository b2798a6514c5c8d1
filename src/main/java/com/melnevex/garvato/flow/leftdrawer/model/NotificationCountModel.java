/*
 * Gson model of the unread notification count read from unreadCount; it is 0 when the key is
 * absent.
 */
package com.melnevex.garvato.flow.leftdrawer.model;

import com.google.gson.annotations.SerializedName;

public class NotificationCountModel {

    @SerializedName("unreadCount")
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
