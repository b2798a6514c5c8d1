/*
 * A NotificationResponse that always answers true to isLiveNotification, so code checking that
 * flag treats it as live.
 */
package com.melnevex.garvato.flow.leftdrawer.model;

import com.melnevex.garvato.models.response.NotificationResponse;

public class LiveNotificationModel extends NotificationResponse {

    @Override
    public boolean isLiveNotification() {
        return true;
    }
}
