/*
 * Gson-mapped single flag read from "truemoneyEnable"; it reads false when the key is absent.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

public class TrueMortuneSettingModel {
    @SerializedName("truemoneyEnable")
    private boolean truemoneyEnable;

    public boolean isTruemoneyEnable() {
        return truemoneyEnable;
    }
}
