// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() { return INSTANCE; }

    public void logOut() {}
}
