// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook.share.model;

public abstract class ShareContent {}
