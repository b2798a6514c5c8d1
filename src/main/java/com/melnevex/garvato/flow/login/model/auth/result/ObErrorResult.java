/*
 * Wraps an error object read from "Error" or "error"; despite its name, getData returns that error
 * rather than a payload.
 */
package com.melnevex.garvato.flow.login.model.auth.result;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.login.model.auth.ObErrorModel;

public class ObErrorResult {
    @SerializedName(value = "Error", alternate = "error")
    private ObErrorModel error;

    public ObErrorModel getData() {
        return error;
    }
}
