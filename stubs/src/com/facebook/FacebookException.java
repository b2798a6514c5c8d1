// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
