// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) { this.token = token; }

    public String getToken() { return token; }

    /** Nobody is signed in, so no token carries a user id. */
    public String getUserId() { return null; }

    /** Nobody is signed in. */
    public static AccessToken getCurrentAccessToken() { return null; }
}
