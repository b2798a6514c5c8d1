/*
 * Holds one int count read from the waitingCount JSON key, which is 0 when the key is absent, with
 * a setter to change it locally.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class WaitingQuestionCountModel {
    @SerializedName("waitingCount")
    private int waitingCount;

    public int getWaitingCount() {
        return waitingCount;
    }

    public void setWaitingCount(int waitingCount) {
        this.waitingCount = waitingCount;
    }

}
