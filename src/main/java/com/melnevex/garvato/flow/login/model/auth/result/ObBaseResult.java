/*
 * Generic Gson response envelope holding a trace identifier, a typed data payload and an error,
 * each read from its own JSON key. Subclasses fix T, so Gson can resolve the payload type from
 * their declared superclass.
 */
package com.melnevex.garvato.flow.login.model.auth.result;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.login.model.auth.ObErrorModel;

public abstract class ObBaseResult<T> {

    @SerializedName("traceId")
    private String traceId;

    @SerializedName("data")
    private T data;

    @SerializedName("error")
    private ObErrorModel error;

    public T getData() {
        return data;
    }

    public ObErrorModel getError() {
        return error;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(ObErrorModel error) {
        this.error = error;
    }
}
