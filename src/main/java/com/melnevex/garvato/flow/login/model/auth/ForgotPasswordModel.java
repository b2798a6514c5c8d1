package com.melnevex.garvato.flow.login.model.auth;

/**
 * Stub model; its accessors return default values only.
 */
public class ForgotPasswordModel {

    public String getUserMessage() {
        return null;
    }

    public boolean isSuccess() {
        return false;
    }

}
