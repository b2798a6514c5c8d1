// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook.login;

import android.app.Activity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {
    private FacebookCallback<LoginResult> callback;
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() { return INSTANCE; }

    public void logOut() {}

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Facebook sign-in is not part of this build: the attempt is reported as cancelled. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) callback.onCancel();
    }
}
