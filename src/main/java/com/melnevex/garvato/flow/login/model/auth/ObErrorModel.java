/*
 * Gson-mapped error body with a numeric code, a message and a reason. Unlike DevicesModel, the
 * getters return raw values, so the message and reason may be null and the code is 0 when absent.
 */
package com.melnevex.garvato.flow.login.model.auth;

import com.google.gson.annotations.SerializedName;

public class ObErrorModel {

    /**
     * Gson accepts "Code" or "code" here; if both appear, the one processed last wins.
     */
    @SerializedName(value = "Code", alternate = "code")
    private int code;

    @SerializedName(value = "Message", alternate = "message")
    private String message;

    @SerializedName(value = "Reason", alternate = "reasonPhrase")
    private String reasonPhrase;


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReasonPhrase(String reasonPhrase) {
        this.reasonPhrase = reasonPhrase;
    }
}
